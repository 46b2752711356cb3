/*
 * Follows the same binding flow as LocationViewHolder but adds two TextViews, so its layout must
 * supply all six ids.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

/**
 * Selected-location row that adds pm25 and ozone value views to the LocationViewHolder set.
 */
public class LocationViewHolderSelected extends RecyclerView.ViewHolder {

    @BindView(R.id.location_tv)
    public TextView locationTv;
    @BindView(R.id.status)
    public TextView statusTv;
    @BindView(R.id.circular_progress)
    public CircleProgressBar circleProgressBar;
    @BindView(R.id.pm25_value_tv)
    public TextView pm25Valuetv;
    @BindView(R.id.ozone_value_tv)
    public TextView ozoneValueTv;
    @BindView(R.id.aqi_index_tv)
    public TextView aqiIndexTv;

    /**
     * The constructor is protected, so only classes in this package or subclasses can create this
     * holder. ButterKnife.bind assigns every annotated field before the constructor returns.
     */
    protected LocationViewHolderSelected(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
