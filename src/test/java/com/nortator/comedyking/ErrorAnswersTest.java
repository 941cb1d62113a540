package com.nortator.comedyking;

import static apphost.AppHost.waitFor;
import static com.nortator.comedyking.Channels.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import apphost.AppHost;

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
        int port = AppHost.server.getAddress().getPort();
        AppHost.server.stop(0);
        // In the stand-in's place: the API's error answer to every call but a search, which finds nothing.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        refusing.createContext("/", exchange -> {
            boolean search = exchange.getRequestURI().getRawQuery().contains("q=");
            byte[] body = (search ? "{\"items\":[]}" : "{\"error\":{\"code\":403,\"message\":\"refused\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(search ? 200 : 403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        try {
            AppCompatActivity screen = openChannel(1);
            View home = shown(screen).requireView();
            waitFor("the home answer", () -> home.findViewById(R.id.shimmer2).getVisibility() == View.GONE);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("wrong"));

            View search = selectTab(screen, R.id.Search).requireView();
            ((EditText) search.findViewById(R.id.edittext)).setText("funny");
            search.findViewById(R.id.Searchbutton).performClick();
            waitFor("the search answer", () -> "no video".equals(ShadowToast.getTextOfLatestToast()));

            selectTab(screen, R.id.itmePlaylist);
            waitFor("the playlists answer", () -> ShadowToast.getTextOfLatestToast().startsWith("wrong"));
        } finally {
            refusing.stop(0);
            AppHost.server = YouTubeStandIn.start(port);
        }
    }
}
