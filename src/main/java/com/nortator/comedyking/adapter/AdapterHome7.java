/*
 * Fills a RecyclerView with one row_item_home row per VideoYT in the supplied list. The
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its three views in a
 * YoutubeViewHolder. It then calls onBindViewHolder, which hands the item at that position to
 * setData. setData shows the title and a relative time built from the publish string, and starts a
 * Picasso thumbnail load. Tapping a row opens YtActivity8 with the video's id and title as extras.
 */
package com.nortator.comedyking.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.R;
import com.nortator.comedyking.YtActivity8;
import com.nortator.comedyking.models.VideoYT;
import com.nortator.comedyking.utils.ChangeTo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterHome7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits show up only after a notify call
     * on this adapter.
     */
    private List<VideoYT> videoYTList;

    public AdapterHome7(Context context, List<VideoYT> videoYTList) {
        this.context = context;
        this.videoYTList = videoYTList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be created for it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_home, parent, false);
        return new YoutubeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder builds a YoutubeViewHolder whatever the
        // viewType.
        VideoYT yt = videoYTList.get(position);
        ((YoutubeViewHolder) holder).setData(yt);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list simply yields zero rows.
        return videoYTList.size();
    }



    public class YoutubeViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnails;
        TextView title,id;
        public YoutubeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The three views are found once per holder and reused on every later rebind.
            thumbnails = itemView.findViewById(R.id.imageViewComedy1);
            title = itemView.findViewById(R.id.textViewComedy1);
            id = itemView.findViewById(R.id.ItemId1);
        }

        public void setData(VideoYT videoYT) {
            String videoTitle = videoYT.getSnippet().getTitle();
            String publishedAt = videoYT.getSnippet().getPublishedAt();
            // A null anywhere in this getter chain throws during binding, so every item needs a
            // snippet with a medium thumbnail.
            String url = videoYT.getSnippet().getThumbnails().getMediumThumb().getUrl();

            // The listener is set again on each bind so that a recycled holder opens the item it
            // now shows, not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No task flags are set, so when context is an Activity the player opens on
                    // top of it in the caller's task.
                    Intent intent = new Intent(context, YtActivity8.class);
                    intent.putExtra("video_id",videoYT.getId().getVideoid());
                    intent.putExtra("video_title",videoTitle);
                    context.startActivity(intent);
                }
            });

            title.setText(videoTitle);
            // The raw publish string goes through ChangeTo.getTimeAgo, and only its result is
            // displayed.
            id.setText(ChangeTo.getTimeAgo(publishedAt));
            // fit() waits until thumbnails has been measured and resizes the image to those
            // bounds; centerCrop then fills the view and trims the overflow.
            Picasso.get().load(url).fit().centerCrop().into(thumbnails, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("ConstraintLayoutStates","thumbnails ");
                }

                @Override
                public void onError(Exception e) {
                    Log.e("ConstraintLayoutStates","on error ",e);
                }
            });
        }
    }
}
