/*
 * Copies six views from a selected-location row onto a LocationViewHolderSelected and later
 * releases them. The lookups run in field order and stop at the first missing or mistyped id. When
 * that happens, the fields looked up earlier may already be set.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

public class LocationViewHolderSelected_ViewBinding implements Unbinder {
  private LocationViewHolderSelected target;

  public LocationViewHolderSelected_ViewBinding(LocationViewHolderSelected target, View source) {
    this.target = target;

    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTv'", TextView.class);
    // CircleProgressBar is a custom view type, so this id must resolve to that class or to one of
    // its subclasses.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'circleProgressBar'", CircleProgressBar.class);
    target.pm25Valuetv = Utils.findRequiredViewAsType(source, R.id.pm25_value_tv, "field 'pm25Valuetv'", TextView.class);
    target.ozoneValueTv = Utils.findRequiredViewAsType(source, R.id.ozone_value_tv, "field 'ozoneValueTv'", TextView.class);
    target.aqiIndexTv = Utils.findRequiredViewAsType(source, R.id.aqi_index_tv, "field 'aqiIndexTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationViewHolderSelected target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes unbind single-use: a repeat call throws instead of
    // clearing the holder a second time.
    this.target = null;

    target.locationTv = null;
    target.statusTv = null;
    target.circleProgressBar = null;
    target.pm25Valuetv = null;
    target.ozoneValueTv = null;
    target.aqiIndexTv = null;
  }
}
