/*
 * Launch screen that decides which screen comes next. If AQIData.loadAll returns data, onCreate
 * routes on at once; otherwise it starts DataDownloaderService and waits. DownloadCompleteReceiver
 * reports back through the LoadingView callbacks. hideLoading routes onward, while onError shows a
 * toast and a retry button that restarts the download. Routing opens the dashboard when a location
 * name is saved, and location selection when it is empty or null.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.LoadingView;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DataDownloaderService;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.DownloadCompleteReceiver;

public class MainActivity extends AppCompatActivity implements LoadingView {
  @BindView(R.id.info_tv)
  TextView infoTv;
  @BindView(R.id.btn_try_again)
  Button btnTryAgain;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.progress_layout)
  LinearLayout progressLayout;
  private Unbinder unbinder;
  /**
   * Read once in onCreate; routing uses this snapshot and does not re-read preferences.
   */
  private String selectedLocation;
  private IntentFilter downloadIntentFilter;
  private DownloadCompleteReceiver downloadReceiver;

  private void routeToNextScreen() {
    // isEmpty treats null and "" alike, so a location that was never saved leads to location
    // selection.
    if (!TextUtils.isEmpty(selectedLocation)) {
      openDashboard();
    } else {
      openLocationSelection();
    }
  }

  /**
   * Switches the UI to its loading state and starts the service; the outcome arrives later through
   * the receiver, not from this call.
   */
  private void startDataDownload() {
    progressBar.setVisibility(View.VISIBLE);
    btnTryAgain.setVisibility(View.INVISIBLE);
    infoTv.setVisibility(View.INVISIBLE);
    startService(new Intent(this, DataDownloaderService.class));
  }

  private void openLocationSelection() {
    Intent i = new Intent(this, LocationSelectionActivity.class);
    // CLEAR_TASK with NEW_TASK empties the task, so pressing back on the next screen does not
    // return here.
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
    overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
  }

  private void openDashboard() {
    Intent i = new Intent(this, DashboardFragmentActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
    overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
  }

  @Override
  public void onError(String msg) {
    progressBar.setVisibility(View.INVISIBLE);
    btnTryAgain.setVisibility(View.VISIBLE);
    infoTv.setVisibility(View.VISIBLE);
    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void hideLoading() {
    routeToNextScreen();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
  }

  @OnClick(R.id.btn_try_again)
  public void onBtnTryAgainClicked() {
    startDataDownload();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // requestWindowFeature must come before setContentView or Android throws, so the window is
    // configured first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    unbinder = ButterKnife.bind(this);
    AppPreferences appPrefs = new AppPreferences(this);
    downloadIntentFilter = new IntentFilter(DataDownloaderService.downloadCompleteAction);
    downloadReceiver = new DownloadCompleteReceiver();
    // With this activity as listener, the receiver's completion ends in hideLoading or onError.
    downloadReceiver.setListener(this);
    selectedLocation = appPrefs.getLocationName();
    // Non-null cached data means no download is needed; for example, a second launch with data
    // already stored skips straight to routing.
    if (AQIData.loadAll() != null) {
      routeToNextScreen();
    } else {
      startDataDownload();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Paired with the registration in onResume; a broadcast sent while the activity is paused is
    // not delivered to it.
    unregisterReceiver(downloadReceiver);
  }

  @Override
  protected void onResume() {
    super.onResume();
    registerReceiver(downloadReceiver, downloadIntentFilter);
  }
}
