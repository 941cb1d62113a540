/*
 * For each channel, checks that Home first lists the newest videos up to the channel's page size,
 * shows the time since the newest one was published and hides the shimmer, and that scrolling to
 * the end loads further pages until every video is listed. Once the last answer carries no next
 * page token, another scroll to the end must not grow the list.
 */
package com.nortator.comedyking;

import static apphost.AppHost.waitFor;
import static com.nortator.comedyking.Channels.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.google.gson.JsonObject;
import com.nortator.comedyking.utils.ChangeTo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void homeShowsLatestVideosAndAppendsNextPagesAtTheEndUntilNoToken() throws Exception {
        for (int k = 1; k <= 8; k++) {
            Fragment home = shown(openChannel(k));
            RecyclerView list = home.requireView().findViewById(R.id.recyclerView);
            List<JsonObject> videos = videosNewestFirst(k);
            // A channel with fewer videos than the page size fills only one page, so the first
            // page is the smaller of the two.
            int firstPage = Math.min(pageSize(k), videos.size());
            waitFor("channel " + k + "'s first page", () -> count(list) > 0);
            assertEquals(View.GONE, home.requireView().findViewById(R.id.shimmer2).getVisibility());
            assertEquals(titles(videos.subList(0, firstPage)), texts(list, R.id.textViewComedy1));
            TextView timeAgo = row(list, 0).findViewById(R.id.ItemId1);
            // ChangeTo is applied to the same timestamp, so the expected text follows the clock
            // the same way the row's text does.
            assertEquals(ChangeTo.getTimeAgo(text(videos.get(0), "publishedAt")), timeAgo.getText().toString());

            // Scrolling to the last row triggers the next page; the wait needs the list to reach
            // every video of the channel after this one scroll.
            list.scrollToPosition(count(list) - 1);
            waitFor("channel " + k + "'s last page", () -> count(list) == videos.size());
            assertEquals(titles(videos), texts(list, R.id.textViewComedy1));
            list.scrollToPosition(count(list) - 1);
            // The pause gives any fetch sent by this second scroll time to answer before the count
            // is compared.
            Thread.sleep(200);
            waitFor("the list to settle", () -> true);
            assertEquals("no fetch once there is no token", videos.size(), count(list));
        }
        // AdapterHome1 calls it on a new fragment, with no interstitial loaded and no context.
        new HomeFragment().AdsInterstitial();
    }
}
