/*
 * The app's host for a run by hand, not a test: starts the YouTube Data API stand-in (stubs/server)
 * on 127.0.0.1, points the app at it, launches the manifest's launcher under Robolectric and prints
 * what its first screen shows. The tests use its start and wait helpers.
 * Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.nortator.comedyking.R;
import com.nortator.comedyking.models.DashboardModel;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import youtube.standin.YouTubeStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** The running stand-in; a test may put another server in its place for a while. */
    public static HttpServer server;

    /** Starts the stand-in once and sets the property that YouTubeApi.BASE_URl reads; starts Picasso's provider, which Robolectric does not. */
    public static void start() throws Exception {
        if (server == null) {
            server = YouTubeStandIn.start(0);
            System.setProperty("youtube.base.url", YouTubeStandIn.baseUrl(server));
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.nortator.comedyking.com.squareup.picasso");
    }

    /** Runs the main looper and its frames, as a device would, until the condition holds; fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(10);
        }
    }

    @Test
    public void run() throws Exception {
        start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        Field field = activity.getClass().getDeclaredField("dashboardModels");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<DashboardModel> rows = (List<DashboardModel>) field.get(activity);
        waitFor("the channel logos", () -> rows.stream().allMatch(row -> row.getImage() != null));
        RecyclerView list = activity.findViewById(R.id.recyclerViewDashbord);
        System.out.println("API stand-in: " + System.getProperty("youtube.base.url"));
        System.out.println(info.activityInfo.name + " shows " + list.getAdapter().getItemCount() + " rows:");
        for (int i = 0; i < rows.size(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            System.out.println("  row " + (i + 1) + ": logo " + rows.get(i).getImage() + " -> tap opens " + opened.getComponent().getShortClassName());
        }
    }
}
