/*
 * Runs the app's first screen and its download service against a StandInServer, which setUp starts
 * and tearDown stops. To create offline and refusing cases, tests stop it or swap in other
 * servers. The service is observed through the broadcasts that downloadBroadcasts picks out by the
 * downloadCompleteAction. The tests check which activity starts next, how many rows each of the
 * four feeds holds in storage, the progress and try-again controls, and how many requests reached
 * the server.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import airquality.server.StandInServer;

import com.sun.net.httpserver.HttpServer;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.LocationSelectionActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.MainActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1 (first start, online and offline) and the download service's broadcast rules. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    /**
     * The location ids of the four feeds a first start must store; the tests expect three rows for
     * each.
     */
    static final String[] FEEDS = {"EmbassyKathmanduPM2.5", "EmbassyKathmanduOZONE", "PhoraDurbarKathmanduPM2.5", "PhoraDurbarKathmanduOZONE"};

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Keeps only broadcasts carrying the service's completion action, in the order they were sent;
     * any other broadcast is dropped.
     */
    static List<Intent> downloadBroadcasts() {
        return shadowOf(AppHost.app()).getBroadcastIntents().stream()
                .filter(i -> DataDownloaderService.downloadCompleteAction.equals(i.getAction())).collect(Collectors.toList());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call sees the next one.
     */
    private static String nextActivity(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartStoresTheFourFeedsThenOpensStationChoiceOrDashboard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_bar).getVisibility());
        // MainActivity's started services are run through AppHost.runStartedServices, and the
        // first one must be the downloader.
        assertEquals(DataDownloaderService.class, AppHost.runStartedServices().get(0).getClass());
        assertTrue(AppHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        // No station is saved yet, so the station choice screen must follow the download.
        assertEquals(LocationSelectionActivity.class.getName(), nextActivity(main));
        for (String feed : FEEDS) {
            assertEquals(feed, 3, AQIData.findByLocation(feed).size());
        }

        // Stored feeds and a saved station: the next start goes to the dashboard without a download.
        new AppPreferences(AppHost.app()).setLocationName("Embassy Kathmandu");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // null means this second start queued no service at all.
        assertNull(shadowOf(AppHost.app()).peekNextStartedService());
        assertEquals(DashboardFragmentActivity.class.getName(), nextActivity(again));
    }

    @Test
    public void offlineFirstStartShowsTheErrorAndTryAgainDownloadsAgain() throws Exception {
        server.stop();
        ConnectivityManager cm = AppHost.app().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline; the old value is kept for the retry
        // part.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.runStartedServices();
        View tryAgain = main.findViewById(R.id.btn_try_again);
        assertTrue(AppHost.idleUntil(() -> tryAgain.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, main.findViewById(R.id.info_tv).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progress_bar).getVisibility());
        List<Intent> errors = downloadBroadcasts();
        // The last matching broadcast is the one checked.
        Intent error = errors.get(errors.size() - 1);
        // The -1 default tells a missing extra apart from a real status.
        assertEquals(DataDownloaderService.STATUS_ERROR, error.getIntExtra("downloadStatus", -1));
        assertNotNull(error.getStringExtra("message"));
        assertEquals(error.getStringExtra("message"), ShadowToast.getTextOfLatestToast());
        // After an error nothing is started; the user stays on the try-again screen.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // Server and network come back before the click, so the second download can succeed.
        server = AppHost.startServer();
        shadowOf(cm).setActiveNetworkInfo(online);
        tryAgain.performClick();
        // The click hides try again and shows progress at once, before any service has run.
        assertEquals(View.INVISIBLE, tryAgain.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_bar).getVisibility());
        AppHost.runStartedServices();
        assertTrue(AppHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(LocationSelectionActivity.class.getName(), nextActivity(main));
    }

    @Test
    public void feedsThatTheServerKeepsRefusingAreAskedOnceMoreThenTryAgainShows() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        HttpServer refusing = AppHost.answering(404, "Not found", asked);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppHost.runStartedServices();
            View tryAgain = main.findViewById(R.id.btn_try_again);
            assertTrue(AppHost.idleUntil(() -> tryAgain.getVisibility() == View.VISIBLE));
            assertEquals(DataDownloaderService.STATUS_ERROR, downloadBroadcasts().get(0).getIntExtra("downloadStatus", -1));
            assertNull(shadowOf(main).peekNextStartedActivity());
            // The pause and idle let any late retry arrive and its callbacks run before the
            // requests are counted.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // Four feeds, each asked once and then once more: 4 × 2 = 8.
            assertEquals(8, asked.get());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void downloaderRetriesWhileOnlineAndBroadcastsOkOnceAllFourFeedsAreStored() throws Exception {
        // Saved so the replacement server can listen on the port the service was already using.
        int port = server.getPort();
        server.stop();
        // Started as Android does, on the service's own thread, so that the main looper does not run
        // (and the app's one retry of each feed waits) while the server is down.
        Intent download = new Intent(AppHost.app(), DataDownloaderService.class);
        Robolectric.buildService(DataDownloaderService.class, download).create().get().onStartCommand(download, 0, 1);
        // The four requests fail meanwhile; online, each is asked again, and no error goes out.
        Thread.sleep(1000);
        // The same sample-data directory on the same port, so the retried requests now succeed.
        server = new StandInServer(new File("sample-data"), port);
        server.start();
        assertTrue(AppHost.idleUntil(() -> !downloadBroadcasts().isEmpty()));
        for (String feed : FEEDS) {
            assertEquals(feed, 3, AQIData.findByLocation(feed).size());
        }
        // Waiting and idling again gives a second broadcast the chance to appear, so the count of
        // exactly one is meaningful.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloadBroadcasts().size());
        assertEquals(DataDownloaderService.STATUS_OK, downloadBroadcasts().get(0).getIntExtra("downloadStatus", -1));
    }
}
