/*
 * Covers three ways the app posts or opens notifications under Robolectric. A push handled by the
 * OneSignal open handler posts a notification only after AppPreferences enables notifications and
 * only if the push has a title. The dashboard schedules a daily alarm, boot and clock broadcasts
 * schedule it again, and firing it posts a tip. NotificationPage shows its intent extras and
 * handles back. Each test starts the local server with AppHost.startServer and stops it in
 * finally. Notifications are read from the shadow NotificationManager and opened through their
 * content intent with open.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import airquality.server.StandInServer;

import com.onesignal.OneSignal;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.MainActivity;
import com.wellarix.pvt.bidhee.safahawa.view.activities.NotificationPage;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * size counts the notifications posted so far in the test, and getNotification looks one up by
     * its notification id.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf(AppHost.app().getSystemService(NotificationManager.class));
    }

    /** Opens a notification as the user would: its content intent starts the activity. */
    private static <T extends android.app.Activity> T open(Notification n, Class<T> page) throws Exception {
        // Sending the PendingIntent only makes Robolectric record the start. The intent is read
        // back and the activity is built from it here, and the assertion fails if the notification
        // targets another screen.
        n.contentIntent.send();
        Intent started = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so the page's views and texts exist before the test
        // reads them.
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private static List<String> texts(android.app.Activity a) {
        // Collects the texts shown anywhere under the activity's decor view.
        return AppHost.texts(a.getWindow().getDecorView());
    }

    @Test
    public void pushPostsNotificationOpeningItsPageOnlyWhenOnAndTitled() throws Exception {
        StandInServer server = AppHost.startServer();
        try {
            // The image URL is built from the server's base URL, and the page must later receive
            // exactly this string.
            String image = server.getBaseUrl() + "uploads/haze.png";
            JSONObject push = new JSONObject().put("title", "Haze alert").put("message", "Stay indoors")
                    .put("feature_image", image);
            // The handler the app registered with OneSignal is called directly, the way an opened
            // push would call it.
            OneSignal.NotificationOpenedHandler handler = OneSignal.getNotificationOpenedHandler();

            // Notifications have not been enabled yet, so even a titled push posts nothing.
            handler.notificationOpened("Haze alert", push, true);
            assertEquals(0, notifications().size());
            new AppPreferences(AppHost.app()).setNotificationEnabled(true);
            // Notifications are now enabled, but the title is empty and the JSON has no "title",
            // so nothing is posted.
            handler.notificationOpened("", new JSONObject().put("message", "untitled"), true);
            assertEquals(0, notifications().size());

            // Enabled and titled: this call is the one that posts, under notification id 0.
            handler.notificationOpened("Haze alert", push, true);
            Notification n = notifications().getNotification(0);
            assertEquals("Haze alert", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Stay indoors", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            NotificationPage page = open(n, NotificationPage.class);
            assertTrue(texts(page).containsAll(Arrays.asList("Haze alert", "Stay indoors")));
            // The feature image reaches the page unchanged as the notification_image extra.
            assertEquals(image, page.getIntent().getStringExtra("notification_image"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void dashboardSetsDailyAlarmOnceBootAndClockChangesResetItAndItPostsTheTip() throws Exception {
        StandInServer server = AppHost.startServer();
        try {
            AlarmManager manager = AppHost.app().getSystemService(AlarmManager.class);
            ShadowAlarmManager alarms = shadowOf(manager);
            // Opening the dashboard is what schedules the alarm.
            RegistrationTest.openDashboard();
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
            assertEquals(1, alarms.getScheduledAlarms().size());
            // RTC counts in wall-clock time and does not wake the device, and the alarm repeats
            // once a day.
            assertEquals(AlarmManager.RTC, alarm.getType());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // the next 7:00, never one already past
            long untilFirst = alarm.getTriggerAtMs() - System.currentTimeMillis();
            // For example, at 6:30 the trigger lies 30 minutes ahead and at 7:30 it lies 23.5
            // hours ahead, so it is never zero or negative.
            assertTrue(untilFirst > 0 && untilFirst <= AlarmManager.INTERVAL_DAY);
            // The hour, minute and second are read in the default time zone.
            assertEquals(Arrays.asList(7, 0, 0), Arrays.asList(at.get(Calendar.HOUR_OF_DAY),
                    at.get(Calendar.MINUTE), at.get(Calendar.SECOND)));

            // After the alarm is cancelled, a second dashboard leaves no alarm behind, which shows
            // the dashboard sets it only once.
            manager.cancel(alarm.operation);
            Robolectric.buildActivity(DashboardFragmentActivity.class).setup();
            assertNull(alarms.peekNextScheduledAlarm());
            for (String action : Arrays.asList(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED,
                    Intent.ACTION_TIMEZONE_CHANGED)) {
                // The alarm is cancelled before each broadcast, so a leftover alarm cannot make
                // the count of 1 pass.
                manager.cancel(alarm.operation);
                AppHost.app().sendBroadcast(new Intent(action));
                // Idling the main looper lets the broadcast receiver run.
                shadowOf(Looper.getMainLooper()).idle();
                // The action is the assertion message, so a failure names the broadcast that did
                // not set the alarm.
                assertEquals(action, 1, alarms.getScheduledAlarms().size());
            }

            // Firing runs the alarm's operation, and idling lets the tip notification be posted.
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();
            // The daily tip is expected under notification id 1.
            Notification tip = notifications().getNotification(1);
            NotificationPage page = open(tip, NotificationPage.class);
            // The texts are compared with whatever title and text the tip carries, so the test
            // holds whichever tip is chosen.
            assertTrue(texts(page).containsAll(Arrays.asList(tip.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
                    tip.extras.getCharSequence(Notification.EXTRA_TEXT).toString())));
        } finally {
            server.stop();
        }
    }

    @Test
    public void notificationPageShowsExtrasAndBackOpensMainOnlyWithoutDashboard() throws Exception {
        StandInServer server = AppHost.startServer();
        try {
            DashboardFragmentActivity dashboard = RegistrationTest.openDashboard();
            // Empties the queue of started activities, so the later nulls and intents come from
            // the page alone.
            while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
                // drop the screens opened so far
            }
            // An empty image string is passed, and the image view must then stay without a
            // drawable.
            Intent extras = new Intent(AppHost.app(), NotificationPage.class)
                    .putExtra("notification_title", "Clean air day").putExtra("notification_detail", "AQI is good")
                    .putExtra("notification_image", "");
            NotificationPage page = Robolectric.buildActivity(NotificationPage.class, extras).setup().get();
            assertTrue(texts(page).containsAll(Arrays.asList("Notification", "Clean air day", "AQI is good")));
            assertNull(((ImageView) page.findViewById(R.id.image_view)).getDrawable());
            // While the dashboard still exists, back only finishes the page and starts nothing.
            page.onBackPressed();
            assertTrue(page.isFinishing());
            assertNull(shadowOf(page).getNextStartedActivity());

            // The dashboard shows its home list after 200 ms; back there leaves it, and back on a page then restarts the app.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            dashboard.onBackPressed();
            assertTrue(dashboard.isFinishing());
            // A new page is built after the dashboard has finished.
            page = Robolectric.buildActivity(NotificationPage.class, extras).setup().get();
            page.onBackPressed();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The flags must be exactly these two, so MainActivity starts as the root of a fresh
            // task with the old task cleared.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        } finally {
            server.stop();
        }
    }
}
