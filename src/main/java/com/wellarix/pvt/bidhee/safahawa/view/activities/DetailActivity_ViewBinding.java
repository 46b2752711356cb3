/*
 * Connects a DetailActivity to the views of an inflated layout and later detaches them. The
 * constructor looks up each required view by id in the source view and writes it into the
 * activity's fields. It attaches click listeners to four of those views and to six bar layouts,
 * and copies two colour values and six strings from the context's resources into the activity.
 * unbind reverses the view work: it nulls the activity's view fields and removes every listener it
 * set, and it may run only once per binding.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * nine view fields below.
   */
  private View toggleBtnAqiView;

  private View toggleBtnPm25View;

  private View toggleBtnOzoneView;

  private View btnExpandMapView;

  private View moderateBarView;

  private View goodBarView;

  private View usgBarView;

  private View unhealthyBarView;

  private View veryUnhealthyBarView;

  private View hazardousBarView;

  /**
   * Every lookup is required. ButterKnife's Utils throws, with the description string in its
   * message, when an id is missing or the view has the wrong type, so the layout must contain all
   * these ids for binding to succeed.
   */
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTv'", TextView.class);
    // aqiBannerBoardView is bound as a plain View, so any view type with this id is accepted.
    target.aqiBannerBoardView = Utils.findRequiredView(source, R.id.aqi_banner_board, "field 'aqiBannerBoardView'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_aqi, "field 'statusTv'", TextView.class);
    target.latestUpdateTv = Utils.findRequiredViewAsType(source, R.id.latest_update_tv, "field 'latestUpdateTv'", TextView.class);
    target.circleAQI = Utils.findRequiredViewAsType(source, R.id.circular_progress_aqi, "field 'circleAQI'", CircleProgressBar.class);
    target.pm25TableRow = Utils.findRequiredViewAsType(source, R.id.pm25_tw, "field 'pm25TableRow'", TableRow.class);
    target.pm25ValueTv = Utils.findRequiredViewAsType(source, R.id.pm25_value_tv, "field 'pm25ValueTv'", TextView.class);
    target.ozoneValueTv = Utils.findRequiredViewAsType(source, R.id.ozone_value_tv, "field 'ozoneValueTv'", TextView.class);
    target.aqiCircularIndexTv = Utils.findRequiredViewAsType(source, R.id.aqi_circular_index_tv, "field 'aqiCircularIndexTv'", TextView.class);
    target.adviceTv = Utils.findRequiredViewAsType(source, R.id.advice_tv, "field 'adviceTv'", TextView.class);
    target.aqiLayout = Utils.findRequiredViewAsType(source, R.id.aqi_graph_layout_parent, "field 'aqiLayout'", RelativeLayout.class);
    target.aqiBarChart = Utils.findRequiredViewAsType(source, R.id.aqi_bar_chart, "field 'aqiBarChart'", BarChart.class);
    target.pm25Layout = Utils.findRequiredViewAsType(source, R.id.pm25_graph_layout_parent, "field 'pm25Layout'", RelativeLayout.class);
    target.pm25BarChart = Utils.findRequiredViewAsType(source, R.id.pm25_bar_chart, "field 'pm25BarChart'", BarChart.class);
    target.ozoneLayout = Utils.findRequiredViewAsType(source, R.id.ozone_graph_layout_parent, "field 'ozoneLayout'", RelativeLayout.class);
    target.ozoneBarChart = Utils.findRequiredViewAsType(source, R.id.ozone_bar_chart, "field 'ozoneBarChart'", BarChart.class);
    // Each clickable field takes the same steps: find the view once, cast it to the field's type,
    // keep the uncast reference for unbind, then attach a listener that holds both this binding
    // and the activity.
    view = Utils.findRequiredView(source, R.id.toggle_btn_aqi, "field 'toggleBtnAQI' and method 'onToggleBtnAQIClicked'");
    target.toggleBtnAQI = Utils.castView(view, R.id.toggle_btn_aqi, "field 'toggleBtnAQI'", TextView.class);
    toggleBtnAqiView = view;
    view.setOnClickListener(new ToggleAqiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toggle_btn_pm2_5, "field 'toggleBtnPM25' and method 'onToggleBtnPM25Clicked'");
    target.toggleBtnPM25 = Utils.castView(view, R.id.toggle_btn_pm2_5, "field 'toggleBtnPM25'", TextView.class);
    toggleBtnPm25View = view;
    view.setOnClickListener(new TogglePm25ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toggle_btn_ozone, "field 'toggleBtnOzone' and method 'onToggleBtnOzoneClicked'");
    target.toggleBtnOzone = Utils.castView(view, R.id.toggle_btn_ozone, "field 'toggleBtnOzone'", TextView.class);
    toggleBtnOzoneView = view;
    view.setOnClickListener(new ToggleOzoneClickListener(this, target));
    target.adviceKeyTv = Utils.findRequiredViewAsType(source, R.id.advice_key_Tv, "field 'adviceKeyTv'", TextView.class);
    target.colorChartTitleTv = Utils.findRequiredViewAsType(source, R.id.color_chart_titleTv, "field 'colorChartTitleTv'", TextView.class);
    target.historyKeyTv = Utils.findRequiredViewAsType(source, R.id.history_keyTv, "field 'historyKeyTv'", TextView.class);
    target.pm25IndicatorView = Utils.findRequiredView(source, R.id.pm25_indicator, "field 'pm25IndicatorView'");
    target.pm25KeyTv = Utils.findRequiredViewAsType(source, R.id.pm25_key, "field 'pm25KeyTv'", TextView.class);
    target.ozoneIndicatorView = Utils.findRequiredView(source, R.id.ozone_indicator, "field 'ozoneIndicatorView'");
    target.ozoneKeyTv = Utils.findRequiredViewAsType(source, R.id.ozone_key, "field 'ozoneKeyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand_map, "field 'btnExpandMap' and method 'onBtnExpandMapClicked'");
    target.btnExpandMap = Utils.castView(view, R.id.btn_expand_map, "field 'btnExpandMap'", ImageView.class);
    btnExpandMapView = view;
    view.setOnClickListener(new ExpandMapClickListener(this, target));
    // The six bar layouts get listeners but no activity field, so the references kept here are the
    // binding's only way to detach them.
    moderateBarView = Utils.findRequiredView(source, R.id.moderate_bar_layout, "method 'onModerateBarClicked'");
    moderateBarView.setOnClickListener(new ModerateBarClickListener(this, target));
    goodBarView = Utils.findRequiredView(source, R.id.good_bar_layout, "method 'onGoodBarClicked'");
    goodBarView.setOnClickListener(new GoodBarClickListener(this, target));
    usgBarView = Utils.findRequiredView(source, R.id.usg_bar_layout, "method 'onUsgBarClicked'");
    usgBarView.setOnClickListener(new UsgBarClickListener(this, target));
    unhealthyBarView = Utils.findRequiredView(source, R.id.unhealthy_bar_layout, "method 'onUnhealthyBarClicked'");
    unhealthyBarView.setOnClickListener(new UnhealthyBarClickListener(this, target));
    veryUnhealthyBarView = Utils.findRequiredView(source, R.id.very_unhealthy_bar_layout, "method 'onVeryUnHealthyBarClicked'");
    veryUnhealthyBarView.setOnClickListener(new VeryUnhealthyBarClickListener(this, target));
    hazardousBarView = Utils.findRequiredView(source, R.id.hazardous_bar_layout, "method 'onHazardousBarClicked'");
    hazardousBarView.setOnClickListener(new HazardousBarClickListener(this, target));

    // Resources come from the source view's context, and their values are copied into the activity
    // once, when the binding is made.
    Resources res = source.getContext().getResources();
    // Both colours are read with getInteger and stored in the activity as plain int values.
    target.titleColor = res.getInteger(R.color.colorNormalTitle);
    target.subTitleColor = res.getInteger(R.color.colorNormalSubTitle);
    target.adviceNp = res.getString(R.string.advice_np);
    target.colorChartNp = res.getString(R.string.color_chart_np);
    target.historyNp = res.getString(R.string.history_np);
    target.aqiNp = res.getString(R.string.aqi_np);
    target.pm25Np = res.getString(R.string.pm2_np);
    target.ozoneNp = res.getString(R.string.ozone_np);
  }

  /**
   * May be called at most once per binding. Afterwards the activity holds null for every bound
   * view, so its code must not touch them.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    DetailActivity target = this.target;
    // A second call finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTv = null;
    target.aqiBannerBoardView = null;
    target.statusTv = null;
    target.latestUpdateTv = null;
    target.circleAQI = null;
    target.pm25TableRow = null;
    target.pm25ValueTv = null;
    target.ozoneValueTv = null;
    target.aqiCircularIndexTv = null;
    target.adviceTv = null;
    target.aqiLayout = null;
    target.aqiBarChart = null;
    target.pm25Layout = null;
    target.pm25BarChart = null;
    target.ozoneLayout = null;
    target.ozoneBarChart = null;
    target.toggleBtnAQI = null;
    target.toggleBtnPM25 = null;
    target.toggleBtnOzone = null;
    target.adviceKeyTv = null;
    target.colorChartTitleTv = null;
    target.historyKeyTv = null;
    target.pm25IndicatorView = null;
    target.pm25KeyTv = null;
    target.ozoneIndicatorView = null;
    target.ozoneKeyTv = null;
    target.btnExpandMap = null;

    // Removing each listener drops the view's reference to the listener, and so to this binding
    // and the activity. Nulling the field drops the binding's reference to the view.
    toggleBtnAqiView.setOnClickListener(null);
    toggleBtnAqiView = null;
    toggleBtnPm25View.setOnClickListener(null);
    toggleBtnPm25View = null;
    toggleBtnOzoneView.setOnClickListener(null);
    toggleBtnOzoneView = null;
    btnExpandMapView.setOnClickListener(null);
    btnExpandMapView = null;
    moderateBarView.setOnClickListener(null);
    moderateBarView = null;
    goodBarView.setOnClickListener(null);
    goodBarView = null;
    usgBarView.setOnClickListener(null);
    usgBarView = null;
    unhealthyBarView.setOnClickListener(null);
    unhealthyBarView = null;
    veryUnhealthyBarView.setOnClickListener(null);
    veryUnhealthyBarView = null;
    hazardousBarView.setOnClickListener(null);
    hazardousBarView = null;
  }
}
