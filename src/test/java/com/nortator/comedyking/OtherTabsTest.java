/*
 * Drives the Search, Playlists and Profile tabs of each of the eight channels against the JSON
 * resource's data. Search must toast on empty text, list matching videos newest first, append a
 * second identical result set on a repeat tap and send nothing for empty text; Playlists must list
 * titles and counts and toast a tapped title; Profile must show the channel's facts through
 * ChangeTo's formats.
 */
package com.nortator.comedyking;

import static apphost.AppHost.waitFor;
import static com.nortator.comedyking.Channels.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nortator.comedyking.utils.ChangeTo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void searchListsChannelVideosMatchingTheAppsTermsAppendsRepeatsAndAsksForText() throws Exception {
        for (int k = 1; k <= 8; k++) {
            Fragment search = selectTab(openChannel(k), R.id.Search);
            RecyclerView list = search.requireView().findViewById(R.id.searchRecyclerView);
            EditText text = search.requireView().findViewById(R.id.edittext);
            View button = search.requireView().findViewById(R.id.Searchbutton);

            button.performClick();
            // The button is tapped before any text is set, so the empty field alone produces this
            // toast.
            assertEquals("enter the text", ShadowToast.getTextOfLatestToast());

            List<String> matching = new ArrayList<>();
            for (JsonObject video : videosNewestFirst(k)) {
                // The expected results are the channel's videos whose lowercased title or
                // description holds one of these four words, newest first, whatever word is typed.
                String words = (text(video, "title") + " " + text(video, "description")).toLowerCase(Locale.ROOT);
                if (words.matches(".*(videos|kapil|sharma|show).*")) matching.add(text(video, "title"));
            }
            text.setText("funny");
            button.performClick();
            waitFor("channel " + k + "'s search", () -> count(list) > 0);
            assertEquals(matching, texts(list, R.id.textViewComedy1));
            // An empty expected list would make the search check say nothing, so each channel must
            // have at least one matching video.
            assertFalse(matching.isEmpty());

            button.performClick();
            // A second tap with the same text appends, so the count doubles rather than staying
            // the same.
            waitFor("channel " + k + "'s second search", () -> count(list) == 2 * matching.size());
            text.setText("");
            button.performClick();
            Thread.sleep(200);
            waitFor("the list to settle", () -> true);
            // The empty field must leave the doubled list as it was.
            assertEquals("empty text sends nothing", 2 * matching.size(), count(list));
        }
    }

    @Test
    public void playlistsListTitlesAndVideoCountsAndATapToastsTheTitle() throws Exception {
        for (int k = 1; k <= 8; k++) {
            Fragment playlists = selectTab(openChannel(k), R.id.itmePlaylist);
            RecyclerView list = playlists.requireView().findViewById(R.id.PlayListRecyclerView);
            waitFor("channel " + k + "'s playlists", () -> count(list) > 0);
            List<String> titles = new ArrayList<>();
            List<String> counts = new ArrayList<>();
            for (JsonElement playlist : channel(k).getAsJsonArray("playlists")) {
                titles.add(text(playlist.getAsJsonObject(), "title"));
                // The app shows the count followed directly by "video" with no space, for example
                // "12video".
                counts.add(text(playlist.getAsJsonObject(), "itemCount") + "video");
            }
            assertEquals(titles, texts(list, R.id.ItemTextView));
            assertEquals(counts, texts(list, R.id.ItemId));
            // row binds a detached holder, so the click runs the listener set in binding; each
            // channel needs at least two playlists.
            row(list, 1).performClick();
            assertEquals(titles.get(1), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void profileShowsChannelFactsFormattedAndHidesTheShimmer() throws Exception {
        for (int k = 1; k <= 8; k++) {
            AppCompatActivity screen = openChannel(k);
            View profile = selectTab(screen, R.id.profile).requireView();
            // The shimmer hides once the channel answer is handled, so the texts can be read after
            // this wait.
            waitFor("channel " + k + "'s profile", () -> profile.findViewById(R.id.shimmer1).getVisibility() == View.GONE);
            JsonObject channel = channel(k);
            JsonObject statistics = channel.getAsJsonObject("statistics");
            assertEquals(text(channel, "title"), shownText(profile, R.id.channel_name));
            assertEquals(text(channel, "description"), shownText(profile, R.id.description));
            // Counts go through formatedNumber, so 1234567 subscribers show as "1.2M".
            assertEquals(ChangeTo.formatedNumber(text(statistics, "subscriberCount")), shownText(profile, R.id.subscriber_count));
            assertEquals(ChangeTo.formatedNumber(text(statistics, "viewCount")), shownText(profile, R.id.views_count));
            assertEquals(ChangeTo.formatedNumber(text(statistics, "videoCount")), shownText(profile, R.id.video_count));
            // The creation date uses dateFormated, for example "01 Jun 2015".
            assertEquals(ChangeTo.dateFormated(text(channel, "publishedAt")), shownText(profile, R.id.published_at));
            // The logo arrives separately from the texts, so it gets its own wait.
            waitFor("channel " + k + "'s logo", () -> ((android.widget.ImageView) profile.findViewById(R.id.logo)).getDrawable() != null);
        }
    }

    private static String shownText(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
