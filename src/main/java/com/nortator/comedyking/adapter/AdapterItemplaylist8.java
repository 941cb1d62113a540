/*
 * Shows a list of VideoYT search results in a RecyclerView, one item_row_list row per entry, and
 * opens YtActivity8 when a row is tapped. The adapter keeps the caller's Context and list.
 * onCreateViewHolder builds a YoutubeViewHolder, and onBindViewHolder hands the item at that
 * position to setData. setData fills the title, the publish time and the thumbnail, and sets the
 * click handler that starts the player.
 */
package com.nortator.comedyking.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterItemplaylist8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so each bind and each getItemCount call reads the caller's
     * list as it is at that moment.
     */
    private List<VideoYT> videoYTList;
    /**
     * Used both to inflate rows and to start YtActivity8. The NEW_TASK flag set on the intent lets
     * startActivity work even when this is not an Activity context.
     */
    private Context context;

    public AdapterItemplaylist8(Context context, List<VideoYT> videoYTList) {
        this.context = context;
        this.videoYTList = videoYTList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_row_list,
                parent, false);
        RecyclerView.ViewHolder viewHolder = new YoutubeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder makes a YoutubeViewHolder for every
        // viewType.
        VideoYT videoYT = videoYTList.get(position);
        ((YoutubeViewHolder) holder).setData(videoYT);
    }

    @Override
    public int getItemCount() {
        return videoYTList.size();
    }

    class YoutubeViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnails;
        TextView title;
        TextView id;

        public YoutubeViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnails = itemView.findViewById(R.id.imageViewComedy2);
            title = itemView.findViewById(R.id.textViewComedy2);
            // Despite its name, this view shows the publish time, not the video id.
            id = itemView.findViewById(R.id.ItemId2);
        }

        /**
         * Runs on every bind, so a recycled row gets a new click listener and a new image request
         * that replace the old ones. It throws NullPointerException if the snippet, its thumbnails
         * or the medium thumbnail is missing.
         */
        public void setData(final VideoYT videoYT) {
            String videoTitle = videoYT.getSnippet().getTitle();
            String publishedAt = videoYT.getSnippet().getPublishedAt();
            String url = videoYT.getSnippet().getThumbnails().getMediumThumb().getUrl();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, YtActivity8.class);
                    // CLEAR_TASK together with NEW_TASK clears the existing task before
                    // YtActivity8 starts, so Back does not return to this list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("video_id", videoYT.getId().getVideoid());
                    intent.putExtra("video_title", videoTitle);
                    context.startActivity(intent);
                }
            });
            title.setText(videoTitle);
            id.setText(publishedAt);
            // fit() scales the image to the ImageView's measured size and centerCrop() fills it,
            // cropping the overflow. Both callbacks are empty, so a failed load leaves the view
            // blank and is not reported.
            Picasso.get().load(url)
                    .fit()
                    .centerCrop()
                    .into(thumbnails, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        }
    }
}
