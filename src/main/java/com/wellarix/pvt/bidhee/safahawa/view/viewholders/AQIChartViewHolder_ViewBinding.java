/*
 * Assigns and releases the seven view fields of an AQIChartViewHolder. The constructor looks up
 * each id under the row root and stores the result on the holder. unbind nulls all seven fields
 * and may only be called once.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class AQIChartViewHolder_ViewBinding implements Unbinder {
  private AQIChartViewHolder target;

  public AQIChartViewHolder_ViewBinding(AQIChartViewHolder target, View source) {
    this.target = target;

    // This is a plain lookup with no cast, because the field is typed View. The quoted field name
    // appears only in the error raised when the id is missing.
    target.colorCOdeBar = Utils.findRequiredView(source, R.id.color_code_bar, "field 'colorCOdeBar'");
    target.chartStatusKeyTv = Utils.findRequiredViewAsType(source, R.id.chart_status_key_tv, "field 'chartStatusKeyTv'", TextView.class);
    // Each of these lookups also checks that the view is a TextView. A layout whose id points at
    // another widget type therefore fails at bind time rather than on first use.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.aqi_chart_item_status, "field 'statusTv'", TextView.class);
    target.chartNumericalValueKey = Utils.findRequiredViewAsType(source, R.id.chart_numerical_value_key, "field 'chartNumericalValueKey'", TextView.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.aqi_chart_item_index, "field 'indexTv'", TextView.class);
    target.chartMeaningKey = Utils.findRequiredViewAsType(source, R.id.chart_meaning_key, "field 'chartMeaningKey'", TextView.class);
    target.meaningTv = Utils.findRequiredViewAsType(source, R.id.aqi_chart_item_meaning, "field 'meaningTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AQIChartViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorCOdeBar = null;
    target.chartStatusKeyTv = null;
    target.statusTv = null;
    target.chartNumericalValueKey = null;
    target.indexTv = null;
    target.chartMeaningKey = null;
    target.meaningTv = null;
  }
}
