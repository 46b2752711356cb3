/*
 * Shared base for the app's activities. Its setContentView override does the setup that subclasses
 * depend on: it binds annotated views, reads the saved language code, installs the toolbar as the
 * action bar with Up shown, and sets the app-name title, which subclasses can replace through
 * getTitleView.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;

public class BaseActivity extends AppCompatActivity {
    protected MenuItem refreshItem;
    private TextView titleView;
    private Toolbar toolbar;
    public int languageCode;
    public AppPreferences preferenceService;


    public TextView getTitleView() {
        return titleView;
    }


    @Override
    public void onBackPressed() {
        // From API 21 the activity finishes with its transition; older versions use normal back
        // handling plus a slide animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        this.refreshItem = menu.findItem(R.id.menu_refresh);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView because the views only exist once the layout is
        // inflated. The layout must contain toolbar_title_tv, or the setText below fails.
        ButterKnife.bind(this);
        preferenceService = new AppPreferences(this);
        languageCode = preferenceService.getSelectedLanguage();
        this.toolbar = findViewById(R.id.toolbar);
        this.titleView = findViewById(R.id.toolbar_title_tv);
        titleView.setText(getResources().getString(R.string.app_name));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


}
