/*
 * Fetches one channel's profile each time the view is created and fills a profile layout with it.
 * onCreateView inflates the layout, keeps its views in fields, and then calls getJsonAPI.
 * getJsonAPI shows the shimmer and enqueues a Retrofit call whose URL is YouTubeApi.BASE_URl
 * joined with key5. The callback runs on the main thread and passes the first item of a non-empty
 * body to setData, which writes the text views and starts an asynchronous Picasso load into the
 * logo. Every response and failure path ends by hiding the shimmer, and the view fields are the
 * state shared between these steps.
 */
package com.nortator.comedyking;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nortator.comedyking.models.ChannelList;
import com.nortator.comedyking.models.ModelChannel;
import com.nortator.comedyking.network.YouTubeApi;
import com.nortator.comedyking.utils.ChangeTo;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one channel's title, description, counts, creation date and logo, fetched from the YouTube
 * Data API channels endpoint.
 */
public class ProfileFragment4 extends Fragment {
    /**
     * Assigned in onCreateView and read later by setData from the network callback, so they always
     * point at the views of the most recently inflated layout.
     */
    private TextView channelName, subscriber, description, videoCount, publishedAt, viewsCount;
    private ImageView banner, logo;
    /**
     * Shimmer placeholder that is made visible when the request starts and set to GONE on every
     * response and failure path.
     */
    private ShimmerFrameLayout loading;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no arguments.
     */
    public ProfileFragment4() {
        // Required empty public constructor
    }


    /**
     * Passing false keeps the inflater from attaching the layout to container, because the
     * fragment manager adds the returned view itself. A new request is sent each time the view is
     * recreated, for example when the fragment comes back from the back stack.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        loading = view.findViewById(R.id.shimmer1);
        banner = view.findViewById(R.id.banner);
        logo = view.findViewById(R.id.logo);
        channelName = view.findViewById(R.id.channel_name);
        subscriber = view.findViewById(R.id.subscriber_count);
        description = view.findViewById(R.id.description);
        videoCount = view.findViewById(R.id.video_count);
        viewsCount = view.findViewById(R.id.views_count);
        publishedAt = view.findViewById(R.id.published_at);
        // Must run after every view lookup, since the callback writes into these fields.
        getJsonAPI();

        return view;
    }

    /**
     * Returns at once; the result arrives later through the callback, which writes into the views
     * stored in the fields.
     */
    private void getJsonAPI() {
        // The shimmer covers the views until an answer arrives or the call fails.
        loading.setVisibility(View.VISIBLE);
        // snippet gives the title, description, date and thumbnails; statistics gives the three
        // counts.
        YouTubeApi.getModelChannelProfile().getChannelprofile5(YouTubeApi.BASE_URl + YouTubeApi.key5).enqueue(new Callback<ModelChannel>() {
            @Override
            public void onResponse(Call<ModelChannel> call, Response<ModelChannel> response) {

                // Retrofit gives a null body for non-2xx HTTP codes, so this test separates
                // success from error responses, and only the error branch reads errorBody.
                if (response.body() != null) {
                    // getContext() is null once the fragment is detached, and the callback may
                    // arrive after that, so each toast checks it first.
                    if (getContext() != null) Toast.makeText(getContext(), "heelo" + response.body(), Toast.LENGTH_SHORT).show();
                    ModelChannel modelChannel = response.body();
                    // The request names a single channel id, so the first item is that channel; an
                    // unknown id gives none.
                    if (!modelChannel.getItems().isEmpty()) setData(modelChannel.getItems().get(0));

                    // Runs after setData, so the shimmer goes away only once the text views are
                    // filled; with an empty item list it hides over views that were never filled.
                    loading.setVisibility(View.GONE);
                    Log.d("ContentValues", "right" + response.body());
                    System.out.print("helo");
                } else {
                    loading.setVisibility(View.GONE);
                    // errorBody is concatenated as an object and not read with string(), so the
                    // toast shows the object's string form.
                    if (getContext() != null) Toast.makeText(getContext(), "wrong" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ModelChannel> call, Throwable t) {
                // Reached when no usable HTTP response was obtained, such as a network error or a
                // body that could not be converted.
                Log.e("Constraints", "onFailure: ", t);
                loading.setVisibility(View.GONE);
                if (getContext() != null) Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies one channel item into the views and must run on the main thread, which the Retrofit
     * callback provides. Each getter chain is followed without null checks, so the item must carry
     * a snippet, statistics and a medium thumbnail URL.
     */
    private void setData(ChannelList channelList) {

        channelName.setText(channelList.getSnippet().getTitle());
        // The three counts pass through ChangeTo.formatedNumber and the date through
        // ChangeTo.dateFormated before display; the title and description are shown as received.
        subscriber.setText(ChangeTo.formatedNumber(channelList.getStatistic().getSubscriberCount()));
        description.setText(channelList.getSnippet().getDescription());
        viewsCount.setText(ChangeTo.formatedNumber(channelList.getStatistic().getViewCount()));
        videoCount.setText(ChangeTo.formatedNumber(channelList.getStatistic().getVideoCount()));
        publishedAt.setText(ChangeTo.dateFormated(channelList.getSnippet().getPublishedAt()));

        // fit() waits until the logo is measured and resizes the image to its bounds; centerCrop()
        // then fills those bounds while keeping the aspect ratio.
        Picasso.get().load(channelList.getSnippet().getThumbnails().getMediumThumb().getUrl())
                .fit().centerCrop().into(logo, new com.squareup.picasso.Callback() {
            // Called on the main thread once the image is in the logo; onError only logs, so a
            // failed load leaves the logo without the channel image.
            @Override
            public void onSuccess() {
                Log.d("Constraints", "onSuccess: ");
                if (getContext() != null) Toast.makeText(getContext(), "right", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Log.e("Constraints", "onError: ", e);
            }
        });

        // Clips the logo to its background's outline shape, only on API 27 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            logo.setClipToOutline(true);
    }
}
