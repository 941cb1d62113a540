/*
 * For each channel, taps the first Home row and checks that the channel's own player class opens
 * with that video's id and title and that its list shows the first page of videos. It then signals
 * ready through the embedded player's JavaScript bridge, checks that the video is loaded from the
 * start, and checks that tapping a second row starts the same player class with the next video's
 * id and title.
 */
package com.nortator.comedyking;

import static apphost.AppHost.waitFor;
import static com.nortator.comedyking.Channels.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void homeRowOpensChannelPlayerThatShowsTitleListsVideosAndLoadsTheVideoWhenReady() throws Exception {
        for (int k = 1; k <= 8; k++) {
            AppCompatActivity screen = openChannel(k);
            RecyclerView home = shown(screen).requireView().findViewById(R.id.recyclerView);
            waitFor("channel " + k + "'s videos", () -> count(home) > 0);
            List<JsonObject> videos = videosNewestFirst(k);
            // The first row is the newest video, since Home lists newest first.
            row(home, 0).performClick();
            Activity player = nextStarted(screen);
            assertSame(PLAYERS[k - 1], player.getClass());
            String id = text(videos.get(0), "videoId");
            // The video id reaches the player as the "video_id" extra.
            assertEquals(id, player.getIntent().getStringExtra("video_id"));
            assertEquals(text(videos.get(0), "title"), ((TextView) player.findViewById(R.id.video_title)).getText().toString());

            RecyclerView list = player.findViewById(R.id.recyclerView2);
            // The player's list shows the same first page as Home, capped by the channel's page
            // size.
            int firstPage = Math.min(pageSize(k), videos.size());
            waitFor("player " + k + "'s list", () -> count(list) > 0);
            assertEquals(titles(videos.subList(0, firstPage)), texts(list, R.id.textViewComedy2));

            // A device sends the connectivity broadcast at once; then the page's script reports ready.
            player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // The WebView may not be in place yet, so the test waits until the search below finds
            // one inside the player view.
            waitFor("the player's web view", () -> webView(player.findViewById(R.id.yt_player)) != null);
            ShadowWebView web = shadowOf(webView(player.findViewById(R.id.yt_player)));
            ((YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge")).sendReady();
            // After ready, the player must call loadVideo with the intent's id and a start time of
            // 0.0 seconds, seen as the last URL the WebView loaded.
            waitFor("the video to load", () -> ("javascript:loadVideo('" + id + "', 0.0)").equals(web.getLastLoadedUrl()));

            // Tapping the second row must start the same player class again, with both the id and
            // the title as extras.
            row(list, 1).performClick();
            Intent next = shadowOf(player).getNextStartedActivity();
            assertEquals(PLAYERS[k - 1].getName(), next.getComponent().getClassName());
            assertEquals(text(videos.get(1), "videoId"), next.getStringExtra("video_id"));
            assertEquals(text(videos.get(1), "title"), next.getStringExtra("video_title"));
        }
    }

    /**
     * Depth-first search for the first WebView in the view tree, returning null when there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = webView(((ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }
}
