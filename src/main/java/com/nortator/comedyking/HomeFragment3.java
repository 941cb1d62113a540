/*
 * Shows a paged feed of videos fetched with one request key. The first page is requested when the
 * view is created, and each later page when the scroll listener finds the last loaded row on
 * screen. getJson is the single loader. It shares the isLoading and nextPageToken fields with the
 * scroll listener, which allows one request at a time and stops paging once a page has no token.
 * Results are appended to the list the adapter reads, and then the whole adapter is refreshed.
 */
package com.nortator.comedyking;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nortator.comedyking.adapter.AdapterHome3;
import com.nortator.comedyking.models.ModelHome;
import com.nortator.comedyking.models.VideoYT;
import com.nortator.comedyking.network.YouTubeApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists one channel's latest videos, newest first, and appends the next page when the list is
 * scrolled to its end.
 */
public class HomeFragment3 extends Fragment {

    private static final String TAG = "ContentValues";

    /**
     * Stored so the scroll listener can find the last visible row.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Held by the fragment, not the view, so loaded pages outlive view recreation. The adapter
     * reads this same list.
     */
    private List<VideoYT> videoYTList = new ArrayList<>();
    private AdapterHome3 adapterHome;
    private ShimmerFrameLayout shimmer;
    /**
     * Empty before the first page, then the token of the next page, or null once there is none.
     */
    private String nextPageToken = "";
    /**
     * Raised by getJson and lowered in its callback; both the scroll listener and the initial
     * fetch check it, so only one page request runs at a time.
     */
    private boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_blank, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        shimmer = view.findViewById(R.id.shimmer2);
        adapterHome = new AdapterHome3(getContext(), videoYTList);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapterHome);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The last row in sight is the end of the list: fetch the next page, once.
                if (!isLoading && !TextUtils.isEmpty(nextPageToken)
                        && linearLayoutManager.findLastVisibleItemPosition() == videoYTList.size() - 1) {
                    getJson();
                }
            }
        });

        // Fetch only while empty, so a recreated view reuses loaded items instead of appending
        // them again, and not while the first page is on its way.
        if (videoYTList.size() == 0) {
            shimmer.startShimmer();
            if (!isLoading) getJson();
        } else {
            shimmer.setVisibility(View.GONE);
        }

        return view;
    }

    private void getJson() {
        isLoading = true;
        // An empty token means the first page and the bare key. Otherwise the page marker and
        // token follow the key, for example KEY4 + NPT + T after token T came back.
        String key = TextUtils.isEmpty(nextPageToken) ? YouTubeApi.KEY4 : YouTubeApi.KEY4 + YouTubeApi.NPT + nextPageToken;
        YouTubeApi.getHomeVideo().getYt4(key).enqueue(new Callback<ModelHome>() {
            @Override
            public void onResponse(Call<ModelHome> call, Response<ModelHome> response) {
                // Cleared on every outcome, so a page that failed can be fetched again by
                // scrolling, with the same token.
                isLoading = false;
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                // A non-2xx response carries an error body and no parsed model.
                if (response.errorBody() != null) {
                    Log.v(TAG, "on response" + response.errorBody());
                    // getActivity returns null after detach; the toast is skipped and only the log
                    // records the error.
                    if (getActivity() != null) Toast.makeText(getActivity(), "wrong" + response.errorBody(), Toast.LENGTH_SHORT).show();
                } else {
                    ModelHome modelHome = response.body();
                    // Moves to the next page's token; a null token from the final page stops the
                    // scroll listener from fetching.
                    nextPageToken = modelHome.getNextpageToken();
                    videoYTList.addAll(modelHome.getItems());
                    // The list is shared with the adapter, so the refresh alone makes the new rows
                    // appear.
                    adapterHome.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ModelHome> call, Throwable t) {
                isLoading = false;
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                Log.e(TAG, "on error:", t);
                // The toast is shown only while an activity is attached, as in onResponse.
                if (getActivity() != null) Toast.makeText(getActivity(), "wrong" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
