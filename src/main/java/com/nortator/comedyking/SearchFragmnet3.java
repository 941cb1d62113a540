/*
 * Runs a fixed Retrofit request when the search button is pressed and appends the returned videos
 * to a RecyclerView list. onCreateView sets up the views and the click listener. The listener
 * validates the text box and calls getJson, and its callback fills videoYTList and refreshes the
 * adapter built on that list.
 */
package com.nortator.comedyking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.adapter.AdapterHome;
import com.nortator.comedyking.models.ModelHome;
import com.nortator.comedyking.models.VideoYT;
import com.nortator.comedyking.network.YouTubeApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragmnet3 extends Fragment {
    private LinearLayoutManager linearLayoutManager;
    private EditText editText;
    private Button button;
    private AdapterHome adapterHome;
    /**
     * Initialised with the fragment, not the view, so loaded items outlive a view rebuild and are
     * given to the adapter created in the next onCreateView.
     */
    private List<VideoYT> videoYTList= new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_search_fragmnet, container, false);
        button=view.findViewById(R.id.Searchbutton);
        editText=view.findViewById(R.id.edittext);
        RecyclerView recyclerView=view.findViewById(R.id.searchRecyclerView);
        adapterHome=new AdapterHome(getContext(),videoYTList);
        linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapterHome);
        recyclerView.setLayoutManager(linearLayoutManager);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero length, so a single space counts as input
                // and triggers a request.
                if(!TextUtils.isEmpty(editText.getText().toString())) {
                    getJson(editText.getText().toString());
                }else{
                    Toast.makeText(getContext(), "enter the text", Toast.LENGTH_SHORT).show();

                }
            }
        });

        return view ;
    }
    private void getJson(String text){
        // The URL is BASE_URl plus search4, and text is unused in it, so every non-empty entry
        // requests the same thing. Retrofit on Android calls back on the main thread, so the
        // adapter can be changed here without switching threads.
        YouTubeApi.getHomeVideo().getYt4(YouTubeApi.BASE_URl + YouTubeApi.search4).enqueue(new Callback<ModelHome>() {
            @Override
            public void onResponse(Call<ModelHome> call, Response<ModelHome> response) {
                // Set when the status is not 2xx. getContext guards the toast because the fragment
                // may be detached when the reply lands.
                if (response.errorBody() != null) {
                    if (getContext() != null) Toast.makeText(getContext(), "video" + response.errorBody(), Toast.LENGTH_SHORT).show();
                } else {

                    ModelHome data = response.body();
                    if (data.getItems().size() != 0) {


                        // Appends rather than replaces, so after two successful clicks of 10 items
                        // each the list holds 20 rows.
                        videoYTList.addAll(data.getItems());
                        adapterHome.notifyDataSetChanged();

                    } else {
                        if (getContext() != null) Toast.makeText(getContext(), "no video", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ModelHome> call, Throwable t) {
                // Reached on network errors or when the converter cannot parse the body.
                if (getContext() != null) Toast.makeText(getContext(), "no video" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
