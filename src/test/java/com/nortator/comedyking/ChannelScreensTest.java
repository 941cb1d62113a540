/*
 * For each of the eight channels, walks from the launcher row to the channel screen, checks which
 * fragment class each bottom tab shows and that each tab's data arrives, and then presses back.
 * The class tables in Channels give the expected screen and fragments for channel k at index k -
 * 1, and AppHost.start runs first so the app's calls find a server.
 */
package com.nortator.comedyking;

import static apphost.AppHost.waitFor;
import static com.nortator.comedyking.Channels.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelScreensTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void launcherRowOpensChannelScreenWhoseBottomBarSwapsTabsAndBackReturnsToLauncher() throws Exception {
        // k runs from 1 to 8 because openChannel taps row k - 1 and every table in Channels has
        // eight entries.
        for (int k = 1; k <= 8; k++) {
            AppCompatActivity screen = openChannel(k);
            assertSame(SCREENS[k - 1], screen.getClass());
            Fragment home = shown(screen);
            assertSame(HOMES[k - 1], home.getClass());
            RecyclerView videos = home.requireView().findViewById(R.id.recyclerView);
            // The adapter fills only after the network answer, so the count is waited on rather
            // than checked at once.
            waitFor("channel " + k + "'s videos", () -> count(videos) > 0);

            assertSame(SEARCHES[k - 1], selectTab(screen, R.id.Search).getClass());
            Fragment playlists = selectTab(screen, R.id.itmePlaylist);
            assertSame(PLAYLISTS[k - 1], playlists.getClass());
            RecyclerView playlistRows = playlists.requireView().findViewById(R.id.PlayListRecyclerView);
            waitFor("channel " + k + "'s playlists", () -> count(playlistRows) > 0);
            Fragment profile = selectTab(screen, R.id.profile);
            assertSame(PROFILES[k - 1], profile.getClass());
            ImageView logo = profile.requireView().findViewById(R.id.logo);
            waitFor("channel " + k + "'s logo", () -> logo.getDrawable() != null);
            // assertSame on the instance shows that going back to Home reuses the fragment instead
            // of creating a new one.
            assertSame(home, selectTab(screen, R.id.itmeHome));

            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Back both finishes the channel screen and starts DashBoard, which the shadow records
            // as the next started activity.
            assertEquals(DashBoard.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
