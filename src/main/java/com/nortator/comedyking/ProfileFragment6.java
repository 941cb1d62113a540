/*
 * Shows one channel's profile. onCreateView inflates fragment_profile, binds its views to fields
 * and then calls getJsonAPI, which shows the shimmer placeholder and queues an asynchronous
 * Retrofit request for a ModelChannel. When a reply has a body, its first ChannelList item goes to
 * setData, which fills the text views and loads the medium thumbnail into the logo with Picasso. A
 * reply with a body, a reply without one and a failed request each hide the shimmer. The views
 * must be bound before the request is queued, because the callbacks write to them.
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

public class ProfileFragment6 extends Fragment {
    /**
     * Shimmer placeholder shown while the channel request is in flight.
     */
    private ShimmerFrameLayout loading;

    private ImageView logo, banner;
    private TextView channelName, subscriber, description, videoCount, viewsCount, publishedAt;
    public ProfileFragment6() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        loading = v.findViewById(R.id.shimmer1);
        banner = v.findViewById(R.id.banner);
        logo = v.findViewById(R.id.logo);
        channelName = v.findViewById(R.id.channel_name);
        subscriber = v.findViewById(R.id.subscriber_count);
        description = v.findViewById(R.id.description);
        videoCount = v.findViewById(R.id.video_count);
        viewsCount = v.findViewById(R.id.views_count);
        publishedAt = v.findViewById(R.id.published_at);
        getJsonAPI();
        return v;
    }

    private void getJsonAPI() {
        // The placeholder stays visible until an answer arrives or the request fails.
        loading.setVisibility(View.VISIBLE);
        // The full URL is built by concatenating BASE_URl with key7. enqueue runs the call off the
        // main thread, and on Android Retrofit delivers onResponse or onFailure on the main
        // thread, so the callbacks can update views directly.
        YouTubeApi.getModelChannelProfile().getChannelprofile7(YouTubeApi.BASE_URl + YouTubeApi.key7)
                .enqueue(new Callback<ModelChannel>() {
                    @Override
                    public void onResponse(Call<ModelChannel> call, Response<ModelChannel> response) {
                        // A null body covers non-2xx replies, whose content Retrofit exposes
                        // through errorBody instead.
                        if (response.body() != null) {

                            // getContext() returns null once the fragment is detached, so each
                            // Toast in these callbacks checks it first.
                            if (getContext() != null) Toast.makeText(getContext(), "heelo" + response.body(), Toast.LENGTH_SHORT).show();
                            ModelChannel modelChannel = response.body();
                            // Only the first channel in the list is shown; an empty list shows
                            // nothing.
                            if (!modelChannel.getItems().isEmpty()) setData(modelChannel.getItems().get(0));
                            loading.setVisibility(View.GONE);
                            Log.d("ContentValues", "right" + response.body());
                            System.out.print("helo");
                        } else {
                            loading.setVisibility(View.GONE);
                            if (getContext() != null) Toast.makeText(getContext(), "wrong" + response.errorBody(), Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onFailure(Call<ModelChannel> call, Throwable t) {
                        Log.e("Constraints", "onFailure: ", t);
                        loading.setVisibility(View.GONE);
                        if (getContext() != null) Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Expects the snippet, statistic and thumbnail chain of the ChannelList to be present. Each
     * count goes through ChangeTo.formatedNumber and the publish date through
     * ChangeTo.dateFormated before it is displayed.
     */
    private void setData(ChannelList channelList) {
        channelName.setText(channelList.getSnippet().getTitle());
        subscriber.setText(ChangeTo.formatedNumber(channelList.getStatistic().getSubscriberCount()));
        description.setText(channelList.getSnippet().getDescription());
        viewsCount.setText(ChangeTo.formatedNumber(channelList.getStatistic().getViewCount()));
        videoCount.setText(ChangeTo.formatedNumber(channelList.getStatistic().getVideoCount()));
        publishedAt.setText(ChangeTo.dateFormated(channelList.getSnippet().getPublishedAt()));
        // fit() scales the image to the logo's measured bounds and centerCrop() fills them by
        // cropping the overflow; the callback only logs the result and shows a toast.
        Picasso.get().load(channelList.getSnippet().getThumbnails().getMediumThumb().getUrl()).fit().centerCrop().into(logo,
                new com.squareup.picasso.Callback() {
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
        // Outline clipping is applied only on API 27 (O_MR1) and newer; on older releases this
        // step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            logo.setClipToOutline(true);
        }


    }


}
