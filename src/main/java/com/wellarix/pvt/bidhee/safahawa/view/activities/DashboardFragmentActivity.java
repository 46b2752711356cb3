/*
 * Runs the air quality dashboard, a drawer-driven screen that swaps fragments into one container
 * above a header showing the selected location's AQI, PM2.5 and ozone readings. onCreate binds
 * views, reads the language and notification settings and posts a delayed first display of the
 * location fragment. It then starts device registration when no token is stored and schedules the
 * alarm when none is set. Drawer choices store the next fragment and tag in currentFragment and
 * currentFragmentTag, then post showFragment after a short delay. Presenter callbacks
 * (showAqiItem, onError, showSaved, hideLoading) update the header and toolbar, while public
 * static fields expose the instance, language code, language tag and title.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import airquality.util.AppUtils;
import airquality.util.ExpandCollapseAnimator;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.AqiItemView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.LoadingView;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.RegistrationStatusView;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DownloadCompleteReceiver;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.RegistrationIntentService;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.alarm.AlarmScheduler;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentChangeLocation;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentGeneralInformation;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentGoogleMap;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentHealthTips;
import com.wellarix.pvt.bidhee.safahawa.view.fragments.FragmentNews;
import com.suke.widget.SwitchButton;

import java.util.Objects;

public class DashboardFragmentActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AqiItemView, RegistrationStatusView, LoadingView {
    /**
     * Used only as the log tag in registerDevice.
     */
    private final String tag = DashboardFragmentActivity.class.getSimpleName();

    @BindView(R.id.ozone_indicator) View ozoneIndicatorView;
    @BindView(R.id.pm25_indicator) View pm25IndicatorView;

    @BindView(R.id.status_key_tv) TextView statusKeyTv;
    @BindView(R.id.pm25_key) TextView pm25KeyTv;
    @BindView(R.id.ozone_key) TextView ozoneKeyTv;

    @BindView(R.id.location_tv) TextView selectedLocationTv;
    @BindView(R.id.pm25_value_tv) TextView selectedPm25Tv;
    @BindView(R.id.ozone_value_tv) TextView selectedOzoneTv;
    @BindView(R.id.circular_progress) CircleProgressBar selectedCircleBar;
    @BindView(R.id.aqi_index_tv) TextView selectedAqiIndexTv;
    @BindView(R.id.toolbar_title_tv) public TextView toolbarTv;
    @BindView(R.id.status) TextView selectedStatusTv;

    @BindString(R.string.status) String statusEng;
    @BindString(R.string.status_np) String statusNp;
    @BindString(R.string.pm2) String pm25Eng;
    @BindString(R.string.pm2_np) String pm25Np;
    @BindString(R.string.ozone) String ozoneEng;
    @BindString(R.string.ozone_np) String ozoneNp;
    @BindString(R.string.nepali) String NEPALI;
    @BindString(R.string.english) String ENGLISH;
    @BindString(R.string.view_detail) String viewDetailEng;
    @BindString(R.string.view_detail_np) String viewDetailNp;
    @BindString(R.string.change_to_nepali) String changeToNepal;
    @BindString(R.string.change_to_english) String changeToEnglish;
    @BindString(R.string.embassy_kathmandu_np) String embasyKtmNp;
    @BindString(R.string.phora_durbar_kathmandu_np) String phoraKTmNp;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.drawer_layout)DrawerLayout drawerLayout;
    @BindView(R.id.navView) NavigationView navigationView;
    @BindView(R.id.home_info_layout) LinearLayout homeInfoLayout;
    @BindView(R.id.view_detail) TextView viewDetailTv;

    /**
     * Read from settings in initialize and used only for the switch's starting state; the switch
     * listener writes to settings, not to this field.
     */
    private Boolean notificationsEnabled = false;
    private AppPreferences settings;
    private AqiDisplay colorProvider;
    private ExpandCollapseAnimator viewVisibility;
    /**
     * 56 dp in pixels, the distance the toolbar and its title slide down from in showSaved.
     */
    private int toolbarOffset;
    private IntentFilter downloadFilter;
    /**
     * Its listener is this activity; it is registered with downloadFilter in onResume and
     * unregistered in onStop.
     */
    private DownloadCompleteReceiver downloadReceiver;
    private AlarmScheduler alarmScheduler;


    /**
     * The fragment and tag a delayed runnable will show. The runnables read these fields when they
     * run, not when posted, so a drawer choice made before the delay ends decides what appears.
     */
    private Fragment currentFragment;
    private String currentFragmentTag;
    private FragmentManager fragmentManager;
    /**
     * Created on the first drawer choice; onBackPressed removes its pending post and nulls it
     * before leaving.
     */
    private Handler drawerHandler;
    private Runnable drawerRunnable;
    @SuppressLint("StaticFieldLeak")
    public static DashboardFragmentActivity instance = null;
    /**
     * Read from settings: 1 gives English title and labels, 2 gives the Nepali menu. Any other
     * value gets Nepali labels and title but the English menu, since the checks test different
     * values.
     */
    public static int languageCode;
    /**
     * Set to "np" or "en" in setupNavigation, matching the inflated menu.
     */
    public static String languageTag;
    /**
     * Toolbar title applied by showSaved; it starts as the app name for the language and becomes
     * the title of the last drawer item tapped.
     */
    public static String appTitle;


    /**
     * The click is attached through the generated binding, which uses the same view as
     * viewDetailTv.
     */
    @OnClick(R.id.view_detail)
    public void onViewDetailClicked() {
        startActivity(new Intent(this,DetailActivity.class));
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }

    /**
     * Carries the first fragment display, posted 200 ms after initialize.
     */
    private Handler fragmentHandler;
    private Runnable fragmentRunnable;

    /**
     * Replaces whatever is in fragment_container; the tag is what onBackPressed and hideLoading
     * use to find the location fragment.
     */
    private void showFragment(Fragment fragment, String fragmentTag) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_to_top, R.anim.left_to_right_out);
        transaction.replace(R.id.fragment_container, fragment, fragmentTag);
        // The delayed posts can run after the activity saved its state, when the user has just left.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back runs in three stages: close an open drawer; otherwise, if the location fragment is
        // not in the container, return to it; otherwise leave. For example, from News with the
        // drawer closed, the first back shows the location screen and the second exits.
        Fragment current = fragmentManager.findFragmentByTag("FragmentChangeLocation");

        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }
        else if(current == null){
            // Must match the tag looked up above so the next back press exits.
            currentFragmentTag="FragmentChangeLocation";
            appTitle=(languageCode==1)?getResources().getString(R.string.app_name):
                    getResources().getString(R.string.app_name_np);
            showFragment(FragmentChangeLocation.newInstance(true, this,this), currentFragmentTag);
            setHomeInfoVisible(true);
        }
        else {
            // Removes pending showFragment posts so no transaction is queued after the activity is
            // gone.
            if (drawerHandler != null) {
                drawerHandler.removeCallbacks(drawerRunnable);
                drawerHandler = null;
            }
            if (fragmentHandler != null) {
                fragmentHandler.removeCallbacks(fragmentRunnable);
                fragmentHandler = null;
            }

            instance = null;
            super.onBackPressed();
            overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_fragment_activity_layout);
        // initialize must come first: it binds toolbar and sets languageCode and
        // notificationsEnabled, which setSupportActionBar and setupNavigation read.
        initialize();

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // Throws if the theme supplies no action bar.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        setupNavigation();
        registerDevice();
        // Schedules only when none is set, so a new dashboard started by the language switch does
        // not schedule again.
        if(!alarmScheduler.isAlarmSet()){
            alarmScheduler.schedule();
        }
    }

    private void initialize() {
        // Binding must precede every step below that touches a bound view or string, including
        // updateKeyLabels.
        ButterKnife.bind(this);
        instance = this;
        this.alarmScheduler = new AlarmScheduler(this);
        settings = new AppPreferences(this);
        this.downloadFilter = new IntentFilter(DataDownloaderService.downloadCompleteAction);
        this.downloadReceiver = new DownloadCompleteReceiver();
        this.downloadReceiver.setListener(this);
        colorProvider = new AqiDisplay(this);
        toolbarOffset = AppUtils.dpToPixels(56);
        viewVisibility = new ExpandCollapseAnimator();
        notificationsEnabled = settings.isNotificationEnabled();
        languageCode = settings.getSelectedLanguage();
        appTitle = (languageCode == 1) ? getResources().getString(R.string.app_name) :
                getResources().getString(R.string.app_name_np);
        // The first fragment is built with true, as in back navigation and hideLoading; the
        // drawer's change-location item passes false.
        this.currentFragment = FragmentChangeLocation.newInstance(true, this,this);
        this.currentFragmentTag = "FragmentChangeLocation";
        this.fragmentManager = this.getSupportFragmentManager();
        this.fragmentHandler = new Handler();
        this.fragmentRunnable = () -> showFragment(currentFragment, currentFragmentTag);
        // The first transaction runs 200 ms later, after onCreate has finished.
        this.fragmentHandler.postDelayed(fragmentRunnable, 200);
        updateKeyLabels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(downloadReceiver, downloadFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(downloadReceiver);
    }

    /**
     * The header is expanded for the location screen and collapsed for every other drawer screen.
     */
    private void setHomeInfoVisible(boolean visible) {
        if (visible) {
            viewVisibility.expand(homeInfoLayout);
        } else {
            viewVisibility.collapse(homeInfoLayout);
        }
    }

    /**
     * Runs on each onCreate; it starts RegistrationIntentService only when settings report no
     * saved GCM token.
     */
    private void registerDevice() {
        this.settings = new AppPreferences(this);
        boolean deviceRegistered = this.settings.isGcmTokenSaved();
        if (!deviceRegistered) {
            Log.i(this.tag, "registering....");
            Intent intent = new Intent(this, RegistrationIntentService.class);
            this.startService(intent);
        } else {
            Log.i(this.tag, "already registered");
        }
    }

    private void setupNavigation() {
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        // All three header views come from header index 0, the first header of the navigation
        // view.
        TextView changeLanguageBtn = navigationView.getHeaderView(0).findViewById(R.id.btn_change_language);

        ImageView countryFlag = navigationView.getHeaderView(0).findViewById(R.id.country_flag);
        TextView languageName = navigationView.getHeaderView(0).findViewById(R.id.language_name);

        languageName.setText(languageCode == 2 ? NEPALI : ENGLISH);
        // Each branch inflates one menu, so the drawer never holds both languages' items.
        if (languageCode == 2) {
            this.navigationView.inflateMenu(R.menu.nav_menu_nepali);
            languageTag = "np";
            countryFlag.setImageResource(R.mipmap.nepal);
            changeLanguageBtn.setText(changeToEnglish);
        } else {
            this.navigationView.inflateMenu(R.menu.nav_menu_english);
            languageTag = "en";
            countryFlag.setImageResource(R.mipmap.usa);
            changeLanguageBtn.setText(changeToNepal);
        }

        // Both nav_menu_nepali and nav_menu_english must keep the switch item at index 2. Moving
        // it breaks this lookup.
        SwitchButton notificationSwitch = this.navigationView.getMenu().getItem(2).getActionView().findViewById(R.id.nav_switch_button);
        notificationSwitch.setChecked(notificationsEnabled);

        // Each change is stored at once; the warning toast appears only when notifications are
        // turned off.
        notificationSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            settings.setNotificationEnabled(isChecked);
            if (!isChecked) {
                Toast.makeText(getApplicationContext(), "Notification is off\nYou will not be able to get any important updates", Toast.LENGTH_LONG).show();
            }
        });

        // switches the stored language and restarts the dashboard in a fresh task
        changeLanguageBtn.setOnClickListener(v -> {
            // Toggles 2 to 1 and any other value to 2. The new instance reads the stored value in
            // initialize, so menus, labels and title come up in the new language.
            settings.setSelectedLanguage(languageCode == 2 ? 1:2);
            Intent refresh = new Intent(DashboardFragmentActivity.this, DashboardFragmentActivity.class);
            refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(refresh);
            overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
        });

        hideNavScrollBar(navigationView);
    }


    /**
     * The menu list is assumed to be the NavigationView's first child; both the view and that
     * child are null-checked.
     */
    private void hideNavScrollBar(NavigationView navigationView) {
        if (navigationView != null) {
            NavigationMenuView navMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navMenuView != null)
                navMenuView.setVerticalScrollBarEnabled(false);
        }
    }


    private void updateKeyLabels() {
        String statusLb, viewDetailLb, pm25Lb, ozoneLb;
        // 1 picks English; every other code picks Nepali.
        if (DashboardFragmentActivity.languageCode == 1) {
            statusLb = statusEng;
            viewDetailLb = viewDetailEng;
            pm25Lb = pm25Eng;
            ozoneLb = ozoneEng;
        } else {
            statusLb = statusNp;
            viewDetailLb = viewDetailNp;
            pm25Lb = pm25Np;
            ozoneLb = ozoneNp;
        }

        viewDetailTv.setText(viewDetailLb);
        pm25KeyTv.setText(pm25Lb);
        ozoneKeyTv.setText(ozoneLb);
        statusKeyTv.setText(statusLb);
    }

    @Override
    public void showAqiItem(AQIData aqiData) {
        // Read once and used for both the circle colour and the index text colour.
        int aqiIndex = aqiData.getAqi();
        String location = aqiData.getLocationName();
        // Only these two exact English names have Nepali strings; every other location is shown as
        // received. getLocationName must not be null when languageCode is 2.
        if (languageCode == 2) {
            if (location.equals("Embassy Kathmandu")) {
                location = embasyKtmNp;
            } else if (location.equals("Phora Durbar Kathmandu")) {
                location = phoraKTmNp;
            }
        }
        selectedLocationTv.setText(location);
        // Status text is shown as received, with no translation.
        selectedStatusTv.setText(aqiData.getStatus());
        selectedAqiIndexTv.setText(String.valueOf(aqiData.getAqi()));
        selectedPm25Tv.setText(String.valueOf(aqiData.getPm25()));
        selectedOzoneTv.setText(String.valueOf(aqiData.getOzone()));
        // The first getPollutantColor argument picks the value being coloured, as used here: 0 for AQI, 1
        // for PM2.5, 2 for ozone.
        this.selectedCircleBar.setColor(colorProvider.getPollutantColor(0, aqiIndex));
        selectedAqiIndexTv.setTextColor(colorProvider.getPollutantColor(0, aqiIndex));
        // The int casts drop any fraction before colouring, e.g. 35.9 is coloured as 35 while the
        // text above shows 35.9.
        int pm25Color = colorProvider.getPollutantColor(1, (int) aqiData.getPm25());
        int ozoneColor = colorProvider.getPollutantColor(2, (int) aqiData.getOzone());
        pm25IndicatorView.setBackgroundColor(pm25Color);
        ozoneIndicatorView.setBackgroundColor(ozoneColor);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSaved(boolean animate) {
        toolbarTv.setText(appTitle);
        toolbarTv.setTranslationY(-toolbarOffset);
        toolbarTv.animate().translationY(0).setStartDelay(400).setDuration(300);
        if (animate) {
            toolbar.setTranslationY(-toolbarOffset);
            toolbar.animate().translationY(0).setStartDelay(400).setDuration(300);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The title is taken even for the notification item, so the next showSaved shows that
        // item's title.
        appTitle = item.getTitle().toString();
        // the notification item only holds the switch and changes no fragment
        boolean notificationItem = false;
        // An id not listed leaves currentFragment unchanged, so that fragment is replaced by
        // itself after the delay.
        switch (item.getItemId()) {
            case R.id.nav_map:
                this.currentFragment = FragmentGoogleMap.newInstance(this);
                this.currentFragmentTag = "FragmentGoogleMap";
                setHomeInfoVisible(false);
                break;
            case R.id.nav_notification:
                notificationItem = true;
                break;
            case R.id.nav_health_tips:
                this.currentFragment = FragmentHealthTips.newInstance(this);
                this.currentFragmentTag = "FragmentHealthTips";
                setHomeInfoVisible(false);
                break;
            case R.id.nav_general_info:
                this.currentFragment = FragmentGeneralInformation.newInstance(this);
                this.currentFragmentTag = "FragmentGeneralInformation";
                setHomeInfoVisible(false);
                break;
            case R.id.nav_change_location:
                this.currentFragment = FragmentChangeLocation.newInstance(false, this,this);
                this.currentFragmentTag = "FragmentChangeLocation";
                setHomeInfoVisible(true);
                break;
            case R.id.nav_news:
                this.currentFragment = FragmentNews.newInstance(this);
                this.currentFragmentTag = "FragmentNews";
                setHomeInfoVisible(false);
                break;
        }
        if (!notificationItem) {
            this.drawerLayout.closeDrawer(Gravity.START);
            if (drawerHandler == null) {
                drawerHandler = new Handler();
            }
            drawerRunnable = () -> showFragment(currentFragment, currentFragmentTag);
            // The 250 ms delay lets the drawer start closing before the fragment swap.
            drawerHandler.postDelayed(drawerRunnable, 250);
        }
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }


    @Override
    public void hideLoading() {
        // Only when the location fragment is in the container is it replaced with a fresh one and
        // the header expanded; otherwise nothing happens.
        Fragment current = this.fragmentManager.findFragmentByTag("FragmentChangeLocation");
        if (current != null) {
            showFragment(FragmentChangeLocation.newInstance(true,this,this), "FragmentChangeLocation");
            setHomeInfoVisible(true);
        }
    }

}
