/*
 * Keeps the location name, status text, circular progress bar and AQI index views of a location
 * row. ButterKnife binds them in the constructor so that the adapter can set them directly.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.view.custom_views.CircleProgressBar;

public class LocationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.location_tv)
    public TextView locationTv;
    @BindView(R.id.status)
    public TextView statusTv;
    @BindView(R.id.circular_progress)
    public CircleProgressBar circleProgressBar;
    @BindView(R.id.aqi_index_tv)
    public TextView aqiIndexTv;

    public LocationViewHolder(View itemView) {
        super(itemView);
        // If the layout lacks any of the four ids, this call throws.
        ButterKnife.bind(this, itemView);

    }
}
