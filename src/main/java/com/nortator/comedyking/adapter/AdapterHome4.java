/*
 * Shows a list of VideoYT items as rows with a thumbnail, a title and a relative publish time, and
 * opens YtActivity5 for the row that is tapped. RecyclerView calls onCreateViewHolder to inflate
 * row_item_home, then onBindViewHolder, which hands the item at that position to the holder's
 * setData. setData fills the views from the item's snippet, starts an asynchronous Picasso
 * thumbnail load and installs a click listener that passes the video id and title as Intent
 * extras. The adapter's context is used both to inflate rows and to start the activity.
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
import com.nortator.comedyking.YtActivity5;
import com.nortator.comedyking.models.VideoYT;
import com.nortator.comedyking.utils.ChangeTo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterHome4 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Kept by reference, not copied, so changes to the caller's list alter getItemCount and
     * binding; the RecyclerView redraws only after a notify call on this adapter.
     */
    private List<VideoYT> videoYTList;
    private Context context;

    public AdapterHome4(Context context, List<VideoYT> videoYTList){
        this.context = context;
        this.videoYTList = videoYTList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_home, parent, false);
        return new YoutubeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below always holds because onCreateViewHolder returns only YoutubeViewHolder,
        // whatever the viewType.
        VideoYT videoYT = videoYTList.get(position);
        ((YoutubeViewHolder) holder).setData(videoYT);
    }

    @Override
    public int getItemCount() {
        return videoYTList.size();
    }

    public class YoutubeViewHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once in the constructor and reused each time a recycled holder is bound to
         * another item.
         */
        ImageView thumbnails;
        TextView title,id;

        public YoutubeViewHolder(View itemView) {
            super(itemView);
            thumbnails = itemView.findViewById(R.id.imageViewComedy1);
            title = itemView.findViewById(R.id.textViewComedy1);
            // Despite its name, this view receives the formatted publish time.
            id = itemView.findViewById(R.id.ItemId1);
        }

        public void setData(VideoYT videoYT) {
            // Each link of the snippet chain must be non-null, or binding throws
            // NullPointerException.
            String videoTitle = videoYT.getSnippet().getTitle();
            String publishedAt = videoYT.getSnippet().getPublishedAt();
            String url = videoYT.getSnippet().getThumbnails().getMediumThumb().getUrl();

            // The listener is replaced on every bind because holders are recycled; it captures
            // this call's videoYT, so a tap opens the item now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YtActivity5.class);
                    // These extra keys must match the ones YtActivity5 reads.
                    intent.putExtra("video_id", videoYT.getId().getVideoid());
                    intent.putExtra("video_title", videoTitle);
                    context.startActivity(intent);
                }
            });

            title.setText(videoTitle);
            id.setText(ChangeTo.getTimeAgo(publishedAt));

            // fit() waits until the ImageView has a size and resizes to it, and centerCrop fills
            // it and crops the overflow; Picasso cancels an earlier request on the same view, so a
            // recycled row does not get a stale image.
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
