/*
 * Drives the dashboard activity under Robolectric to check its navigation drawer. setUp starts a
 * StandInServer and calls AppHost.storeFeeds. It then saves a station name, builds and sets up the
 * dashboard, and idles the main looper, so each test starts from a dashboard already shown;
 * tearDown stops the server. The tests tap drawer items and check the fragment, toolbar title and
 * info panel. They check that a choice survives a stop and restart, and that the notification
 * switch and language button write preferences and restart the dashboard with the stored switch
 * state.
 */
package com.wellarix.pvt.bidhee.safahawa;

import static com.wellarix.pvt.bidhee.safahawa.StationsTest.idle;
import static com.wellarix.pvt.bidhee.safahawa.StationsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import airquality.server.StandInServer;

import com.google.android.material.navigation.NavigationView;
import com.suke.widget.SwitchButton;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.view.activities.DashboardFragmentActivity;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentChangeLocation;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentGeneralInformation;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentGoogleMap;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentHealthTips;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentNews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 4: the dashboard's drawer, its language button and its notification switch. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private StandInServer server;
    /**
     * Opened on the same application context as the activity, so it reads the settings the
     * dashboard writes; the third test checks isNotificationEnabled through it after each toggle.
     */
    private AppPreferences prefs;
    /**
     * Kept so a test can move the same activity through pause, stop, restart and resume; home is
     * the instance it holds.
     */
    private ActivityController<DashboardFragmentActivity> controller;
    private DashboardFragmentActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.storeFeeds();
        prefs = new AppPreferences(AppHost.app());
        // Saved before the activity is built, so the dashboard can read a station at its first
        // layout; the Nepali checks later expect that station's Nepali label in the panel.
        prefs.setLocationName("Embassy Kathmandu");
        controller = Robolectric.buildActivity(DashboardFragmentActivity.class).setup();
        home = controller.get();
        // Lets work posted to the main looper during setup run before any test reads the views.
        idle(300);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachDrawerItemShowsItsScreenAndTitle() {
        NavigationView nav = home.findViewById(R.id.navView);
        View panel = home.findViewById(R.id.home_info_layout);
        // The two arrays are parallel: items[i] must open screens[i], so a new drawer entry needs
        // a class at the same index in both.
        int[] items = {R.id.nav_map, R.id.nav_health_tips, R.id.nav_general_info, R.id.nav_news, R.id.nav_change_location};
        Class<?>[] screens = {FragmentGoogleMap.class, FragmentHealthTips.class, FragmentGeneralInformation.class, FragmentNews.class,
            FragmentChangeLocation.class};
        for (int i = 0; i < items.length; i++) {
            MenuItem item = nav.getMenu().findItem(items[i]);
            // performIdentifierAction goes through the menu's own selection handling, as a tap on
            // the item would.
            nav.getMenu().performIdentifierAction(items[i], 0);
            idle(600);
            assertEquals(screens[i], home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            assertEquals(item.getTitle().toString(), home.toolbarTv.getText().toString());
            // Only the change-location screen keeps the home info panel shown; for the other four,
            // for example news, the panel must be GONE.
            assertEquals(screens[i] == FragmentChangeLocation.class ? View.VISIBLE : View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void aDrawerChoiceMadeJustBeforeLeavingTheAppShowsOnReturn() {
        ((NavigationView) home.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.nav_news, 0);
        // The choice is made with no idle in between, so the fragment change may still be pending
        // when state is saved; the test checks it still shows after the restart.
        controller.pause().saveInstanceState(new Bundle()).stop();
        idle(600);
        controller.restart().resume();
        idle(600);
        assertEquals(FragmentNews.class, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    @Test
    public void switchStoresTheSettingAndLanguageButtonRestartsTheDashboardInNepali() throws Exception {
        NavigationView nav = home.findViewById(R.id.navView);
        // The switch sits in the notification item's action view, not in the menu item itself,
        // hence the extra findViewById.
        SwitchButton notifications = nav.getMenu().findItem(R.id.nav_notification).getActionView().findViewById(R.id.nav_switch_button);
        // With fresh preferences the switch starts off, so a single toggle should turn the setting
        // on.
        assertFalse(notifications.isChecked());
        notifications.toggle();
        idle(500);
        assertTrue(prefs.isNotificationEnabled());

        nav.getHeaderView(0).findViewById(R.id.btn_change_language).performClick();
        // peek leaves the intent queued, so AppHost.follow can still take it below.
        Intent restart = shadowOf(home).peekNextStartedActivity();
        assertEquals(DashboardFragmentActivity.class.getName(), restart.getComponent().getClassName());
        // Masking keeps only the CLEAR_TASK bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The restarted dashboard is a new activity; every check below reads its views and
        // resources, not those of home.
        DashboardFragmentActivity nepali = AppHost.follow(home);
        idle(300);
        Resources res = nepali.getResources();
        NavigationView nepaliNav = nepali.findViewById(R.id.navView);
        assertEquals(res.getString(R.string.nepali), text(nepaliNav.getHeaderView(0), R.id.language_name));
        assertEquals(res.getString(R.string.change_to_english), text(nepaliNav.getHeaderView(0), R.id.btn_change_language));
        View panel = nepali.findViewById(R.id.home_info_layout);
        assertEquals(res.getString(R.string.embassy_kathmandu_np), text(panel, R.id.location_tv));
        assertEquals(res.getString(R.string.pm2_np), text(panel, R.id.pm25_key));
        assertEquals(res.getString(R.string.app_name_np), nepali.toolbarTv.getText().toString());

        // The new dashboard's switch must show the stored true; turning it off must write false to
        // the same preferences.
        SwitchButton again = nepaliNav.getMenu().findItem(R.id.nav_notification).getActionView().findViewById(R.id.nav_switch_button);
        assertTrue(again.isChecked());
        again.toggle();
        idle(500);
        assertFalse(prefs.isNotificationEnabled());
    }
}
