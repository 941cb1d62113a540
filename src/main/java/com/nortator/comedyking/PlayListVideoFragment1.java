/*
 * Loads the playlist reached through getPlaylistYt2 and keyL2 into a RecyclerView. The adapter and
 * the request callback share the playlistItems field: onCreateView binds it, getJson fills it, and
 * notifyDataSetChanged refreshes the rows. A request starts only when the list is empty.
 */
package com.nortator.comedyking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.adapter.AdapterPlayList;
import com.nortator.comedyking.models.ModelPlayList;
import com.nortator.comedyking.models.PlaylistItem;
import com.nortator.comedyking.network.YouTubeApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayListVideoFragment1 extends Fragment {

    private static final String TAG = "ContentValues";

    private LinearLayoutManager linearLayoutManager;
    /**
     * Survives each onCreateView on this instance, which lets a second view reuse items already
     * fetched.
     */
    private List<PlaylistItem> playlistItems = new ArrayList<>();
    private AdapterPlayList adapterPlayList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_play_list_video, container, false);

        RecyclerView recyclerView = root.findViewById(R.id.PlayListRecyclerView);
        // Same list object the callback writes into, so adding to it is enough for the adapter to
        // see new rows.
        adapterPlayList = new AdapterPlayList(getContext(),playlistItems);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapterPlayList);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Size zero marks an instance that has not loaded yet; a filled list skips the network
        // call.
        if ( playlistItems.size() == 0) {
            getJson();
        }
        return root;
    }

    private void getJson() {
        // Concatenates BASE_URl and keyL2 for the request; enqueue does not block and answers
        // through the callback below.
        YouTubeApi.getModelPlayList().getPlaylistYt2(YouTubeApi.BASE_URl + YouTubeApi.keyL2).enqueue(new Callback<ModelPlayList>() {
            @Override
            public void onResponse(Call<ModelPlayList> call, Response<ModelPlayList> response) {
                if(response.errorBody()!=null){
                    Log.v(TAG, "on response" + response.errorBody());
                    // Guards against a reply that lands after the fragment left its activity, when
                    // getActivity returns null.
                    if (getActivity() != null) Toast.makeText(getActivity(), "wrong"+response.errorBody(), Toast.LENGTH_SHORT).show();
                } else {


                    ModelPlayList modelPlayList = response.body();

                    // A request from an earlier view of this tab may have filled the list already.

                    playlistItems.clear();

                    playlistItems.addAll(modelPlayList.getPlaylistItem());
                    // Without this call the RecyclerView would keep drawing the old row count.
                    adapterPlayList.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<ModelPlayList> call, Throwable t) {
                // Only logged; nothing is added, so the empty list triggers a fresh request next
                // time.
                Log.e(TAG, "on error:", t);
            }

        });
    }

}
