/*
 * Binds and unbinds the four views of a LocationViewHolder. This is the same set as in
 * LocationViewHolderSelected_ViewBinding, minus the pm25 and ozone fields.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

public class LocationViewHolder_ViewBinding implements Unbinder {
  private LocationViewHolder target;

  public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
    this.target = target;

    // Each call finds the id under the row root and casts it to the given type. If the view is
    // absent, it throws with the quoted field name.
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTv'", TextView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'circleProgressBar'", CircleProgressBar.class);
    target.aqiIndexTv = Utils.findRequiredViewAsType(source, R.id.aqi_index_tv, "field 'aqiIndexTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationViewHolder target = this.target;
    // Guards against a second unbind. Target is cleared before the fields, so this binding drops
    // its reference to the holder before nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationTv = null;
    target.statusTv = null;
    target.circleProgressBar = null;
    target.aqiIndexTv = null;
  }
}
