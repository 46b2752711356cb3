/*
 * Holds the views of one AQI chart row: a color bar, plus key and value text views for status,
 * numeric index and meaning. ButterKnife.bind fills every annotated field from the row layout
 * while the holder is being built.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;

public class AQIChartViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.color_code_bar)
    public View colorCOdeBar;
    @BindView(R.id.chart_status_key_tv)
    public TextView chartStatusKeyTv;
    @BindView(R.id.aqi_chart_item_status)
    public TextView statusTv;
    @BindView(R.id.chart_numerical_value_key)
    public TextView chartNumericalValueKey;
    @BindView(R.id.aqi_chart_item_index)
    public TextView indexTv;
    @BindView(R.id.chart_meaning_key)
    public TextView chartMeaningKey;
    @BindView(R.id.aqi_chart_item_meaning)
    public TextView meaningTv;

    public AQIChartViewHolder(View itemView) {
        super(itemView);
        // This bind must run in the constructor, before any adapter reads the fields. If the
        // layout lacks one of these ids, the failure is raised here.
        ButterKnife.bind(this, itemView);
    }
}
