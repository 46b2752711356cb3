package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import airquality.server.StandInServer;

import com.wellarix.pvt.bidhee.safahawa.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app from its launcher activity as its user starts it,
 * against the server replacement with the sample data, and prints the texts of the screen it ends
 * on. Surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = AppHost.startServer();
        try {
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (Activity next = screen; next != null; next = AppHost.follow(screen)) {
                screen = next;
                AppHost.runStartedServices();
                Activity current = screen;
                AppHost.idleUntil(() -> org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity() != null);
            }
            assertNotNull(screen);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            for (String text : AppHost.texts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
