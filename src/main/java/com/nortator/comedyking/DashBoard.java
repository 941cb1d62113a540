/*
 * Fills a vertical list with eight empty rows, then starts eight separate channel-profile
 * requests, each with its own key and each tied to one row index. Each callback writes the first
 * returned item's medium thumbnail URL into its row and redraws only that row. Logos therefore
 * appear in whatever order the responses arrive. The rows are created before any request starts,
 * so every index from 0 to 7 already exists when a callback writes to it.
 */
package com.nortator.comedyking;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.adapter.AdapterDashboard;
import com.nortator.comedyking.models.DashboardModel;
import com.nortator.comedyking.models.ModelChannel;
import com.nortator.comedyking.network.YouTubeApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: one row per channel, showing the channel's logo; a tap opens that channel's screen.
 */
public class DashBoard extends AppCompatActivity {
    private List<DashboardModel> dashboardModels = new ArrayList<>();
    private AdapterDashboard adapterDashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        // The count must match the getLogo calls below, because each callback writes to the list
        // by index and would fail on a missing row.
        for (int i = 0; i < 8; i++) {
            dashboardModels.add(new DashboardModel());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerViewDashbord);
        adapterDashboard = new AdapterDashboard(this, dashboardModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterDashboard);

        // The requests only start here and finish later; with Retrofit on Android the callbacks
        // run on the main thread, so they may update the adapter directly.
        YouTubeApi.ModelChannelProfile profile = YouTubeApi.getModelChannelProfile();
        getLogo(0, profile.getChannelprofile1(YouTubeApi.key1));
        getLogo(1, profile.getChannelprofile2(YouTubeApi.key2));
        getLogo(2, profile.getChannelprofile3(YouTubeApi.key3));
        getLogo(3, profile.getChannelprofile4(YouTubeApi.key4));
        getLogo(4, profile.getChannelprofile5(YouTubeApi.key5));
        getLogo(5, profile.getChannelprofile6(YouTubeApi.key6));
        getLogo(6, profile.getChannelprofile7(YouTubeApi.key7));
        getLogo(7, profile.getChannelprofile8(YouTubeApi.key8));
    }

    /**
     * Puts the logo URL of the channel record into the row at position.
     */
    private void getLogo(int position, Call<ModelChannel> call) {
        // The position is captured by the callback, so each result lands in the row that asked for
        // it, whatever the order of arrival.
        call.enqueue(new Callback<ModelChannel>() {
            @Override
            public void onResponse(Call<ModelChannel> call, Response<ModelChannel> response) {
                ModelChannel modelChannel = response.body();
                // A missing body, or an item list that is null or empty, leaves the row without an
                // image and only logs; rows are never removed.
                if (modelChannel != null && modelChannel.getItems() != null && !modelChannel.getItems().isEmpty()) {
                    dashboardModels.get(position).setImage(modelChannel.getItems().get(0)
                            .getSnippet().getThumbnails().getMediumThumb().getUrl());
                    // Only the changed row is rebound, so rows that already show a logo are left
                    // alone.
                    adapterDashboard.notifyItemChanged(position);
                } else {
                    Log.v("ContentValues", "on response" + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ModelChannel> call, Throwable t) {
                // Network and parse failures are only logged; the row keeps no image, and nothing
                // retries.
                Log.e("ContentValues", "on error:", t);
            }
        });
    }
}
