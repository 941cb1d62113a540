/*
 * Replaces AppHost.server with a local HttpServer on the same port that answers every call with an
 * API error, or with an empty item list for searches, and checks the screens' reaction: a toast
 * starting with "wrong" for errors, "no video" for the empty search, and no crash when answers
 * arrive after their tab was left. Each test starts a YouTubeStandIn server on that port again in
 * a finally block so later tests find the usual data.
 */
package com.nortator.comedyking;

import static apphost.AppHost.waitFor;
import static com.nortator.comedyking.Channels.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import apphost.AppHost;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import youtube.standin.YouTubeStandIn;

@RunWith(RobolectricTestRunner.class)
public class ErrorAnswersTest {

    @Test
    public void errorAnswersAreToastedAsWrongAndAnEmptySearchAsNoVideo() throws Exception {
        AppHost.start();
        // The port is reused for the replacement server, so the app's own base address reaches it
        // unchanged.
        int port = AppHost.server.getAddress().getPort();
        // Stopping first frees the port, since two servers cannot bind it at once.
        AppHost.server.stop(0);
        HttpServer refusing = refusing(port);
        try {
            AppCompatActivity screen = openChannel(1);
            View home = shown(screen).requireView();
            // The shimmer is hidden once the Home answer is handled, error or not, so its GONE
            // state marks when the toast can be read.
            waitFor("the home answer", () -> home.findViewById(R.id.shimmer2).getVisibility() == View.GONE);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("wrong"));

            View search = selectTab(screen, R.id.Search).requireView();
            ((EditText) search.findViewById(R.id.edittext)).setText("funny");
            search.findViewById(R.id.Searchbutton).performClick();
            // The empty items answer, sent with status 200, is what produces this toast instead of
            // the error one.
            waitFor("the search answer", () -> "no video".equals(ShadowToast.getTextOfLatestToast()));

            selectTab(screen, R.id.itmePlaylist);
            waitFor("the playlists answer", () -> ShadowToast.getTextOfLatestToast().startsWith("wrong"));
        } finally {
            refusing.stop(0);
            // A fresh server on the same port keeps AppHost.server usable for the tests that run
            // after this one.
            AppHost.server = YouTubeStandIn.start(port);
        }
    }

    @Test
    public void answersThatComeAfterTheirTabIsLeftCrashNothing() throws Exception {
        AppHost.start();
        for (int k = 1; k <= 8; k++) {
            // The stand-in's profile comes after Home is shown again.
            AppCompatActivity screen = openChannel(k);
            show(screen, R.id.profile);
            show(screen, R.id.itmeHome);
            // Waits for the calls to end and then runs their callbacks, by which time Home is
            // showing again.
            waitForCalls();
        }
        // In this second round every answer but a search is an error, which the tabs try to toast
        // after they have been left.
        int port = AppHost.server.getAddress().getPort();
        AppHost.server.stop(0);
        HttpServer refusing = refusing(port);
        try {
            for (int k = 1; k <= 8; k++) {
                AppCompatActivity screen = openChannel(k);
                waitForCalls();
                View search = show(screen, R.id.Search).requireView();
                ((EditText) search.findViewById(R.id.edittext)).setText("funny");
                search.findViewById(R.id.Searchbutton).performClick();
                // show, unlike selectTab, does not idle the looper, so the search answer cannot be
                // handled before the tab changes.
                show(screen, R.id.itmePlaylist);
                show(screen, R.id.itmeHome);
                // Search, Playlists and then Home are left before their error answers come.
                show(screen, R.id.profile);
                // The test passes when handling the late answers raises nothing; there is no
                // assertion.
                waitForCalls();
            }
        } finally {
            refusing.stop(0);
            AppHost.server = YouTubeStandIn.start(port);
        }
    }

    /** In the stand-in's place: the API's error answer to every call but a search, which finds nothing. */
    private static HttpServer refusing(int port) throws Exception {
        // Binds to the loopback address only, on the port just freed.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        refusing.createContext("/", exchange -> {
            // Any request whose query holds "q=" is treated as a search and gets the empty list.
            boolean search = exchange.getRequestURI().getRawQuery().contains("q=");
            byte[] body = (search ? "{\"items\":[]}" : "{\"error\":{\"code\":403,\"message\":\"refused\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Status 403 makes the error answers arrive as failed HTTP responses, while searches
            // get 200 with no items.
            exchange.sendResponseHeaders(search ? 200 : 403, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response so the client's call completes.
            exchange.close();
        });
        refusing.start();
        return refusing;
    }

    /** Taps the bottom item and swaps the tab at once, while the answers wait on the main thread. */
    private static Fragment show(AppCompatActivity screen, int itemId) {
        ((BottomNavigationView) screen.findViewById(R.id.bottomMenu)).setSelectedItemId(itemId);
        // executePendingTransactions swaps the fragment at once without idling the main looper, so
        // answers already posted to the looper stay queued behind the tab change.
        screen.getSupportFragmentManager().executePendingTransactions();
        return shown(screen);
    }

    /** Waits until no OkHttp call is under way, running on the main thread each answer that has come. */
    private static void waitForCalls() throws InterruptedException {
        // The short sleep lets just-queued calls start their threads before the check below looks
        // for them.
        Thread.sleep(100);
        // Treats a running thread whose name starts with "OkHttp http" as a call still under way.
        waitFor("the calls to end", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http")));
        // Idling runs the answers that were posted to the main looper while the calls ran.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
