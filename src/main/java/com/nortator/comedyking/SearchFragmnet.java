/*
 * Searches for videos and lists the results. onCreateView wires a RecyclerView to an AdapterHome
 * that shares the fragment's videoYTList, and the button calls getJson only when the EditText
 * holds text. getJson queues a Retrofit request for a ModelHome whose URL is built from BASE_URl
 * and search1. On a reply without an error body, it appends the returned VideoYT items to the
 * shared list and tells the adapter to redraw. The adapter holds the same list object, so the list
 * must be changed in place rather than reassigned.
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

public class SearchFragmnet extends Fragment {
    private Button button;
    private EditText editText;
    private LinearLayoutManager linearLayoutManager;
    private AdapterHome adapterHome;
    /**
     * Successful replies are appended to this list, so rows from earlier searches stay in it.
     */
    private List<VideoYT> videoYTList = new ArrayList<>();

    public SearchFragmnet() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_fragmnet, container, false);

        button = view.findViewById(R.id.Searchbutton);
        editText = view.findViewById(R.id.edittext);
        RecyclerView recyclerView = view.findViewById(R.id.searchRecyclerView);
        adapterHome = new AdapterHome(getContext(), videoYTList);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapterHome);
        recyclerView.setLayoutManager(linearLayoutManager);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for an empty string, so a field holding only
                // spaces still sends a request.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    getJson(editText.getText().toString());
                } else {
                    Toast.makeText(getContext(), "enter the text", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }


    private void getJson(String text) {
        YouTubeApi
                .getHomeVideo()
                .getYt1(YouTubeApi.BASE_URl + YouTubeApi.search1)
                .enqueue(new Callback<ModelHome>() {
                    @Override
                    public void onResponse(Call<ModelHome> call, Response<ModelHome> response) {
                        // A non-null errorBody marks a non-2xx reply; otherwise the body is read
                        // as the parsed ModelHome.
                        if (response.errorBody() != null) {
                            if (getContext() != null) Toast.makeText(getContext(), "video" + response.errorBody(), Toast.LENGTH_SHORT).show();
                        } else {
                            ModelHome modelHome = response.body();
                            // An empty item list leaves the current rows as they are and shows a
                            // toast instead.
                            if (modelHome.getItems().size() != 0) {
                                videoYTList.addAll(modelHome.getItems());
                                // Rebinds every row after the bulk append.
                                adapterHome.notifyDataSetChanged();
                            } else {
                                if (getContext() != null) Toast.makeText(getContext(), "no video", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<ModelHome> call, Throwable t) {
                        // Network and parsing failures arrive here, and the toast shows the
                        // throwable's toString.
                        if (getContext() != null) Toast.makeText(getContext(), "no video" + t, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
