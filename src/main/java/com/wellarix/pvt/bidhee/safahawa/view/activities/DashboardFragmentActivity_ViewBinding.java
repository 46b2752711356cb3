/*
 * Performs the view and string binding for DashboardFragmentActivity. The constructor looks up
 * each required view in source, casts it to its field's type and assigns it to the activity. It
 * attaches a ViewDetailClickListener to the view-detail view and loads the bound strings from the
 * source view's resources. unbind may run once: it nulls the view fields and removes the click
 * listener, and a second call throws.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

public class DashboardFragmentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private DashboardFragmentActivity target;

    /**
     * Kept so unbind can remove the listener after the target's field is nulled.
     */
    private View viewDetailView;

    public DashboardFragmentActivity_ViewBinding(final DashboardFragmentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field in its description when the id is
        // absent or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.homeInfoLayout = Utils.findRequiredViewAsType(source, R.id.home_info_layout, "field 'homeInfoLayout'", LinearLayout.class);
        target.selectedLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'selectedLocationTv'", TextView.class);
        target.statusKeyTv = Utils.findRequiredViewAsType(source, R.id.status_key_tv, "field 'statusKeyTv'", TextView.class);
        target.selectedStatusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'selectedStatusTv'", TextView.class);
        // The indicators are bound as plain View, so no cast is checked.
        target.pm25IndicatorView = Utils.findRequiredView(source, R.id.pm25_indicator, "field 'pm25IndicatorView'");
        target.pm25KeyTv = Utils.findRequiredViewAsType(source, R.id.pm25_key, "field 'pm25KeyTv'", TextView.class);
        target.selectedPm25Tv = Utils.findRequiredViewAsType(source, R.id.pm25_value_tv, "field 'selectedPm25Tv'", TextView.class);
        target.ozoneIndicatorView = Utils.findRequiredView(source, R.id.ozone_indicator, "field 'ozoneIndicatorView'");
        target.ozoneKeyTv = Utils.findRequiredViewAsType(source, R.id.ozone_key, "field 'ozoneKeyTv'", TextView.class);
        target.selectedOzoneTv = Utils.findRequiredViewAsType(source, R.id.ozone_value_tv, "field 'selectedOzoneTv'", TextView.class);
        target.selectedCircleBar = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'selectedCircleBar'", CircleProgressBar.class);
        target.selectedAqiIndexTv = Utils.findRequiredViewAsType(source, R.id.aqi_index_tv, "field 'selectedAqiIndexTv'", TextView.class);
        // One lookup serves both the field and the click handler, so its description names both.
        view = Utils.findRequiredView(source, R.id.view_detail, "field 'viewDetailTv' and method 'onViewDetailClicked'");
        target.viewDetailTv = Utils.castView(view, R.id.view_detail, "field 'viewDetailTv'", TextView.class);
        viewDetailView = view;
        view.setOnClickListener(new ViewDetailClickListener(this, target));
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTv'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'navigationView'", NavigationView.class);

        // Strings come from the source view's context, so they follow that context's current
        // configuration.
        Context context = source.getContext();
        target.NEPALI = context.getResources().getString(R.string.nepali);
        target.ENGLISH = context.getResources().getString(R.string.english);
        target.changeToNepal = context.getResources().getString(R.string.change_to_nepali);
        target.changeToEnglish = context.getResources().getString(R.string.change_to_english);

        target.ozoneEng= context.getResources().getString(R.string.ozone);
        target.ozoneNp = context.getResources().getString(R.string.ozone_np);
        target.pm25Eng = context.getResources().getString(R.string.pm2);
        target.pm25Np = context.getResources().getString(R.string.pm2_np);
        target.viewDetailEng = context.getResources().getString(R.string.view_detail);
        target.viewDetailNp = context.getResources().getString(R.string.view_detail_np);
        target.statusEng = context.getResources().getString(R.string.status);
        target.statusNp= context.getResources().getString(R.string.status_np);
        target.embasyKtmNp = context.getResources().getString(R.string.embassy_kathmandu_np);
        target.phoraKTmNp = context.getResources().getString(R.string.phora_durbar_kathmandu_np);
    }

    @Override
    public void unbind() {
        DashboardFragmentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as released even if a later step fails.
        this.target = null;

        // Only view fields are nulled; the string fields keep their loaded values.
        target.toolbar = null;
        target.homeInfoLayout = null;
        target.selectedLocationTv = null;
        target.statusKeyTv = null;
        target.selectedStatusTv = null;
        target.pm25IndicatorView = null;
        target.pm25KeyTv = null;
        target.selectedPm25Tv = null;
        target.ozoneIndicatorView = null;
        target.ozoneKeyTv = null;
        target.selectedOzoneTv = null;
        target.selectedCircleBar = null;
        target.selectedAqiIndexTv = null;
        target.viewDetailTv = null;
        target.toolbarTv = null;
        target.drawerLayout = null;
        target.navigationView = null;

        // Removing the listener drops the listener's hold on this binding and the activity.
        viewDetailView.setOnClickListener(null);
        viewDetailView = null;
    }
}
