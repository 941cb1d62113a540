/*
 * Lists a channel's playlists in a RecyclerView, one row_item_playlist row per PlaylistItem.
 * onCreateViewHolder creates a YoutubeViewHolder, and onBindViewHolder passes the item at that
 * position to setData. setData writes the title, the item count and the thumbnail. Tapping a row
 * only shows a toast with the playlist title, and thumbnail load failures are logged.
 */
package com.nortator.comedyking.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.R;
import com.nortator.comedyking.models.PlaylistItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterPlayList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
   /**
    * Kept by reference, so rows and getItemCount follow later changes to the caller's list. A null
    * list makes getItemCount throw.
    */
   private List<PlaylistItem> playlistItems;

    public AdapterPlayList(Context context, List<PlaylistItem> playlistItems) {
        this.context = context;
        this.playlistItems = playlistItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_playlist,
                parent, false);

        return new YoutubeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is safe because onCreateViewHolder only ever returns YoutubeViewHolder.
        PlaylistItem playlistItem = playlistItems.get(position);
        ((YoutubeViewHolder) holder).setData(playlistItem);
    }

    @Override
    public int getItemCount() {
        return playlistItems.size();
    }

    public class YoutubeViewHolder extends RecyclerView.ViewHolder {
         ImageView thumbnails;
         TextView title, id, count;

        public YoutubeViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnails = itemView.findViewById(R.id.itemImageView);
            title = itemView.findViewById(R.id.ItemTextView);
            id = itemView.findViewById(R.id.ItemId);
            count = itemView.findViewById(R.id.itmePlaylist);
        }

        /**
         * Called on each bind, so a recycled row's listener and image request are replaced, not
         * added to.
         */
        public void setData(PlaylistItem playlistItem) {
            String playlistTitle = playlistItem.getSnippet().getTitle();
            // Throws NullPointerException if contentDetails was absent from the response, just as
            // a missing snippet does on the line above.
            int itemcount = playlistItem.getContentdetails().getItemcount();
            String url = playlistItem.getSnippet().getThumbnails().getMediumThumb().getUrl();
            title.setText(playlistTitle);
            // For 12 items this builds "12video", with no space.
            id.setText(itemcount + "video");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toast is the only tap response; no screen is opened for the playlist.
                    Toast.makeText(context, playlistTitle, Toast.LENGTH_SHORT).show();
                }
            });
            Picasso.get().load(url)
                    .fit()
                    .centerCrop()
                    .into(thumbnails, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // Logs the exception with its stack trace under this tag, and the row
                            // is left without an image.
                            Log.e("ConstraintLayoutStates", "on error ", e);
                        }
                    });
        }
    }
}
