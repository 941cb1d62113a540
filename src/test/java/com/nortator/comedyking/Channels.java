/*
 * Shared helpers for the Robolectric tests: parallel class tables that map channel k to its
 * screen, tabs and player, readers of the JSON resource holding each channel's expected videos,
 * playlists and statistics, and UI steps that drive the launcher, the bottom bar and the lists.
 * Tests call openChannel first, then shown or selectTab, and read rows through row and texts,
 * which bind rows without a layout pass.
 */
package com.nortator.comedyking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortator.comedyking.network.YouTubeApi;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel map of the tests, the stand-in's data for channel k (1 to 8), and the steps a person
 * takes from the launcher.
 */
final class Channels {
    /**
     * These tables are parallel: index k - 1 of each names the class that belongs to channel k, so
     * a new channel needs an entry in every table at the same position.
     */
    static final Class<?>[] SCREENS = {MainActivity.class, MainActivity1.class, MainActivity2.class,
            MainActivity3.class, MainActivity4.class, MainActivity5.class, MainActivity6.class, MainActivity7.class};
    static final Class<?>[] HOMES = {HomeFragment.class, HomeFragment1.class, HomeFragment2.class,
            HomeFragment3.class, HomeFragment4.class, HomeFragment5.class, HomeFragment6.class, HomeFragment7.class};
    static final Class<?>[] SEARCHES = {SearchFragmnet.class, SearchFragmnet1.class, SearchFragmnet2.class,
            SearchFragmnet3.class, SearchFragmnet4.class, SearchFragmnet5.class, SearchFragmnet6.class, SearchFragmnet7.class};
    static final Class<?>[] PLAYLISTS = {PlayListVideoFragment.class, PlayListVideoFragment1.class,
            PlayListVideoFragment2.class, PlayListVideoFragment3.class, PlayListVideoFragment4.class,
            PlayListVideoFragment5.class, PlayListVideoFragment6.class, PlayListVideoFragment7.class};
    static final Class<?>[] PROFILES = {ProfileFragment.class, ProfileFragment1.class, ProfileFragment2.class,
            ProfileFragment3.class, ProfileFragment4.class, ProfileFragment5.class, ProfileFragment6.class, ProfileFragment7.class};
    static final Class<?>[] PLAYERS = {YTPlayerActivity.class, YtActivity2.class, YtActivity3.class,
            YtActivity4.class, YtActivity5.class, YtActivity6.class, YtActivity7.class, YtActivity8.class};
    /**
     * pageSize reads the maxResults parameter out of these strings, indexed by k - 1 like the
     * class tables.
     */
    private static final String[] KEYS = {YouTubeApi.KEY1, YouTubeApi.KEY2, YouTubeApi.KEY3, YouTubeApi.KEY4,
            YouTubeApi.KEY5, YouTubeApi.KEY6, YouTubeApi.KEY7, YouTubeApi.KEY8};

    /**
     * Opens and parses the resource again on every call and returns the k-th entry of its channels
     * array; k below 1 or past the array's end throws.
     */
    static JsonObject channel(int k) {
        InputStreamReader in = new InputStreamReader(Channels.class.getResourceAsStream("/youtube/standin/channels.json"),
                StandardCharsets.UTF_8);
        return new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("channels").get(k - 1).getAsJsonObject();
    }

    static List<JsonObject> videosNewestFirst(int k) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement video : channel(k).getAsJsonArray("videos")) videos.add(video.getAsJsonObject());
        // Sorts by the publishedAt text in reverse, which is newest first as long as every
        // timestamp has the same fixed-width form, since such strings compare in time order.
        videos.sort(Comparator.comparing((JsonObject video) -> text(video, "publishedAt")).reversed());
        return videos;
    }

    static List<String> titles(List<JsonObject> items) {
        List<String> titles = new ArrayList<>();
        for (JsonObject item : items) titles.add(text(item, "title"));
        return titles;
    }

    static String text(JsonObject object, String field) {
        return object.get(field).getAsString();
    }

    /** The page size that channel k's Home asks for. */
    static int pageSize(int k) {
        // find must succeed before group is called, or group throws IllegalStateException; the
        // first maxResults value in the string wins.
        Matcher m = Pattern.compile("maxResults=(\\d+)").matcher(KEYS[k - 1]);
        m.find();
        return Integer.parseInt(m.group(1));
    }

    /** Starts the manifest's launcher and taps row k there; returns the screen that the tap opens. */
    static AppCompatActivity openChannel(int k) throws Exception {
        // Resolves the activity the manifest marks as launcher in this package, so the test
        // follows whichever class the manifest names.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity dashBoard = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class), launch).setup().get();
        RecyclerView rows = dashBoard.findViewById(R.id.recyclerViewDashbord);
        // Scrolling and idling the main looper lay out the row, so
        // findViewHolderForAdapterPosition returns a holder instead of null for rows below the
        // first screen.
        rows.scrollToPosition(k - 1);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(k - 1).itemView.performClick();
        // The launcher only records the started intent; nextStarted builds the target screen from
        // it.
        return (AppCompatActivity) nextStarted(dashBoard);
    }

    /** Builds the activity that the given one has started last, as the system would. */
    static Activity nextStarted(Activity from) throws Exception {
        // getNextStartedActivity takes the recorded intent off the shadow's list, so each recorded
        // start can be built once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static Fragment shown(AppCompatActivity screen) {
        // The fragment now in the mainFrame container, where the bottom bar's tab swaps land.
        return screen.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
    }

    static Fragment selectTab(AppCompatActivity screen, int itemId) {
        ((BottomNavigationView) screen.findViewById(R.id.bottomMenu)).setSelectedItemId(itemId);
        // Idling the main looper lets the pending fragment transaction run before shown reads the
        // container.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(screen);
    }

    static int count(RecyclerView list) {
        // Counts adapter items, not laid-out children, so rows never drawn are included.
        return list.getAdapter().getItemCount();
    }

    /** Row position of the list, made and bound by its adapter as the list would. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creates and binds a fresh holder outside the RecyclerView, so any position can be read
        // without scrolling; clicks on the returned view reach the listener the adapter set while
        // binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of view textId in every row of the list. */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Binds one new holder per position, so every row is inflated once per call.
        for (int i = 0; i < count(list); i++) texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        return texts;
    }
}
