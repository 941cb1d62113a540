/*
 * Fetches one playlist asynchronously and shows it as a vertical list: a successful answer
 * replaces the fragment-held item list and the adapter is told to redraw. Because that list
 * outlives each view, a rebuilt view reuses its items through a new adapter and fetches only while
 * the list is empty.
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

public class PlayListVideoFragment7 extends Fragment {
    private List<PlaylistItem> playlistItems = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private AdapterPlayList adapterPlayList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_play_list_video, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.PlayListRecyclerView);
        // The adapter wraps this same list object, so later clear and addAll calls show up after a
        // notify.
        adapterPlayList = new AdapterPlayList(getContext(), playlistItems);
        linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setAdapter(adapterPlayList);
        recyclerView.setLayoutManager(linearLayoutManager);

        // An empty list means no successful answer yet, so a request goes out; a filled list is
        // shown without one.
        if (playlistItems.size() == 0)
            getJson();

        return view;
    }

    private void getJson() {

        YouTubeApi.getModelPlayList().getPlaylistYt8(YouTubeApi.BASE_URl + YouTubeApi.keyL8).enqueue(new Callback<ModelPlayList>() {
            @Override
            public void onResponse(Call<ModelPlayList> call, Response<ModelPlayList> response) {
                // A non-null error body marks a non-2xx status; the list is left as it was, and
                // the toast is skipped once the fragment is detached.
                if (response.errorBody() != null) {
                    Log.v("ContentValues", "on response" + response.errorBody());
                    if (getActivity() != null) Toast.makeText(getActivity(), "wrong" + response.errorBody(), Toast.LENGTH_SHORT).show();
                } else {
                    ModelPlayList modelPlayList = response.body();
                    // A request from an earlier view of this tab may have filled the list already.
                    playlistItems.clear();
                    playlistItems.addAll(modelPlayList.getPlaylistItem());
                    adapterPlayList.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ModelPlayList> call, Throwable t) {
                // Transport or conversion failures are only logged; the list stays empty, so the
                // next onCreateView sends the request again.
                Log.e("ContentValues", "on error:", t);
            }
        });
    }

}
