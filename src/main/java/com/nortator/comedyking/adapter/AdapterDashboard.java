/*
 * Each row is inflated from row_dashboard, and setData then gives it a click listener and, when a
 * URL is present, a logo loaded with Picasso. The click listener maps the row's adapter position
 * to one of the eight activities in CHANNEL_SCREENS. The row's position, not its DashboardModel,
 * chooses the screen, so the order of dashboardModels must match the order of that array.
 */
package com.nortator.comedyking.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.MainActivity;
import com.nortator.comedyking.MainActivity1;
import com.nortator.comedyking.MainActivity2;
import com.nortator.comedyking.MainActivity3;
import com.nortator.comedyking.MainActivity4;
import com.nortator.comedyking.MainActivity5;
import com.nortator.comedyking.MainActivity6;
import com.nortator.comedyking.MainActivity7;
import com.nortator.comedyking.R;
import com.nortator.comedyking.models.DashboardModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds one channel logo per row_dashboard row; a tap on row k opens channel k's screen.
 */
public class AdapterDashboard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by row position: position 0 opens MainActivity, position 1 opens MainActivity1 and
     * position 3 opens MainActivity3. A tap at position 8 or higher has no entry here and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] CHANNEL_SCREENS = {MainActivity.class, MainActivity1.class,
            MainActivity2.class, MainActivity3.class, MainActivity4.class, MainActivity5.class,
            MainActivity6.class, MainActivity7.class};

    private Context context;
    private List<DashboardModel> dashboardModels;

    public AdapterDashboard(Context context, List<DashboardModel> dashboardModels) {
        this.context = context;
        this.dashboardModels = dashboardModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_dashboard, parent, false);
        return new DashboardViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates DashboardViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DashboardViewHolder) holder).setData(dashboardModels.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dashboardModels.size();
    }

    public class DashboardViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public DashboardViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageViewcomedy);
        }

        public void setData(DashboardModel dashboardModel, int position) {
            // A new listener is set on every bind and replaces the one from the view's previous
            // use, so a recycled row opens the screen for its current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CHANNEL_SCREENS[position]));
                }
            });
            // The logo URL arrives after the row is first bound; until then the row shows its
            // placeholder background.
            if (dashboardModel.getImage() != null) {
                // fit() waits until the ImageView has been measured and scales the image to that
                // size; centerCrop() then fills the box and trims whichever side overflows.
                Picasso.get().load(dashboardModel.getImage()).fit().centerCrop().into(image, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        // A load failure is only logged, and the click listener set above still
                        // works.
                        Log.e("ConstraintLayoutStates", "on error ", e);
                    }
                });
            }
        }
    }
}
