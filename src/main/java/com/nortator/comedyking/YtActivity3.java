/*
 * onCreate does all the setup in one pass and returns; the video and the list arrive later through
 * two callbacks. The player listener captures videoId and loads it once the player reports ready.
 * getJson's Retrofit callback appends the fetched items to videoYTList and then notifies
 * AdapterItemplaylist3. adView must be assigned before adsBanner runs, because adsBanner loads
 * into it, and onDestroy releases that same view.
 */
package com.nortator.comedyking;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nortator.comedyking.adapter.AdapterItemplaylist3;
import com.nortator.comedyking.models.ModelHome;
import com.nortator.comedyking.models.VideoYT;
import com.nortator.comedyking.network.YouTubeApi;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the intent's video_id once the player is ready, shows its video_title and a banner ad, and
 * lists the channel's latest videos below.
 */
public class YtActivity3 extends AppCompatActivity {
    private YouTubePlayerView youTubePlayerView;
    private TextView videoTitle;
    /**
     * The list backing the playlist adapter; it starts empty and only grows, filled by the single
     * getJson call made per activity instance.
     */
    private List<VideoYT> videoYTList = new ArrayList<>();
    private AdapterItemplaylist3 adapterItemplaylist;

    AdRequest adRequest;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt3);
        String videoId = getIntent().getStringExtra("video_id");

        videoTitle = findViewById(R.id.video_title);
        videoTitle.setText(getIntent().getStringExtra("video_title"));

        youTubePlayerView = findViewById(R.id.yt_player);
        // The view follows this activity's lifecycle and releases the player when it is destroyed.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The second argument is the start time in seconds, so playback always begins at
                // the start of the video.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });

        adView = findViewById(R.id.adViewyt3);
        adsBanner();

        RecyclerView recyclerView = findViewById(R.id.recyclerView2);
        // The adapter is built and attached before getJson is called, so the response callback
        // that notifies it finds the field already set.
        adapterItemplaylist = new AdapterItemplaylist3(this, videoYTList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterItemplaylist);
        getJson();
    }

    private void getJson() {
        YouTubeApi.getHomeVideo().getYt3(YouTubeApi.KEY3).enqueue(new Callback<ModelHome>() {
            @Override
            public void onResponse(Call<ModelHome> call, Response<ModelHome> response) {
                // Retrofit sets errorBody only for a non-2xx HTTP status, so this branch covers
                // server refusals; network and parsing failures go to onFailure instead.
                if (response.errorBody() != null) {
                    Toast.makeText(getApplicationContext(), "wrong" + response.errorBody(), Toast.LENGTH_SHORT).show();
                } else {
                    // Items are appended rather than replacing the list, and notifyDataSetChanged
                    // redraws every row because no changed range is tracked.
                    videoYTList.addAll(response.body().getItems());
                    adapterItemplaylist.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ModelHome> call, Throwable t) {
                Log.e("ContentValues", "on error:", t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the activity's views still exist.
        adView.destroy();
        super.onDestroy();
    }

    public void adsBanner() {
        // Initialization gets an empty completion listener, and loadAd is called straight after it
        // without waiting for that listener.
        MobileAds.initialize(this, initializationStatus -> {
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
