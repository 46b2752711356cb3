/*
 * Checks that the dashboard queues RegistrationIntentService until a registration has saved the
 * token, and that a token refresh queues it again. The first registration fails because the server
 * is stopped, and the next succeeds once a new server is up. openDashboard takes the app from a
 * first start to the dashboard and is also used by NotificationsTest.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import airquality.server.StandInServer;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.MyInstanceIDListenerService;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.RegistrationIntentService;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** First start downloads the feeds; the user's station is saved; the next start opens the dashboard. */
    static DashboardFragmentActivity openDashboard() throws Exception {
        // The first start of MainActivity queues the feed download.
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the services queued so far, including the download.
        AppHost.runStartedServices();
        // Waits until the first screen has started the next activity, which marks the download as
        // finished.
        assertTrue(AppHost.idleUntil(() -> shadowOf(first).peekNextStartedActivity() != null));
        // Saves the name of the first stored reading's station, so a station is set for the second
        // start.
        new AppPreferences(AppHost.app()).setLocationName(AQIData.loadAll().get(0).getLocationName());
        // AppHost.follow goes from the second MainActivity to the dashboard it starts.
        return AppHost.follow(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static String nextService() {
        // peek leaves the intent queued, so the same service can still be run later.
        Intent next = shadowOf(AppHost.app()).peekNextStartedService();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void dashboardRegistersUntilSavedAndTokenRefreshRegistersAgain() throws Exception {
        StandInServer server = AppHost.startServer();
        AppPreferences prefs = new AppPreferences(AppHost.app());
        try {
            openDashboard();
            assertEquals(RegistrationIntentService.class.getName(), nextService());
            // The server is away: the failure stores nothing, so the next dashboard tries again.
            server.stop();
            AppHost.runStartedServices();
            // The log under the tag "GCMStatus::" marks that the failed attempt has ended.
            assertTrue(AppHost.idleUntil(() -> !ShadowLog.getLogsForTag("GCMStatus::").isEmpty()));
            assertFalse(prefs.isGcmTokenSaved());
            // A new dashboard queues the registration again because no token was stored.
            Robolectric.buildActivity(DashboardFragmentActivity.class).setup();
            assertEquals(RegistrationIntentService.class.getName(), nextService());

            // The variable is reassigned, so the finally block stops this new server.
            server = AppHost.startServer();
            AppHost.runStartedServices();
            assertTrue(AppHost.idleUntil(prefs::isGcmTokenSaved));
            Robolectric.buildActivity(DashboardFragmentActivity.class).setup();
            // Once the token is saved, the dashboard queues no registration.
            assertNull(nextService());

            // A token refresh queues the registration even though a token is already saved.
            Robolectric.buildService(MyInstanceIDListenerService.class).create().get().onTokenRefresh();
            assertEquals(RegistrationIntentService.class.getName(), nextService());
        } finally {
            server.stop();
        }
    }
}
