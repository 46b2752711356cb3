/*
 * Binds a fixed array of AQI chart entries into rows inflated from single_item_aqi_chart_layout,
 * copying each entry's status, index, meaning and color into an AQIChartViewHolder. RecyclerView
 * calls onCreateViewHolder before it binds a holder, and that call captures the parent's Context.
 * onBindViewHolder later reads that Context to load the Nepali field labels when displayMode is 2.
 */
package app.recycler.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AqiChartItem;
import com.wellarix.pvt.bidhee.safahawa.view.viewholders.AQIChartViewHolder;

public class AqiChartAdapter extends RecyclerView.Adapter<AQIChartViewHolder> {
    private AqiChartItem[] items;
    private Context context;
    /**
     * Only the value 2 changes behavior, switching the three key labels to their Nepali strings;
     * any other value leaves the labels the layout already has.
     */
    private int displayMode;
    public AqiChartAdapter(AqiChartItem[] items, int displayMode){
        this.items = items;
        this.displayMode = displayMode;
    }
    @Override
    public void onBindViewHolder(AQIChartViewHolder holder, int position) {
        AqiChartItem item = items[position];
        holder.statusTv.setText(item.getStatus());
        holder.indexTv.setText(item.getIndex());
        holder.meaningTv.setText(item.getMeaning());
        holder.colorCOdeBar.setBackgroundColor(item.getColor());

        //Nepali Data
        if(displayMode == 2){
            holder.chartStatusKeyTv.setText(context.getResources().getString(R.string.chart_item_status_np));
            holder.chartNumericalValueKey.setText(context.getResources().getString(R.string.chart_item_numerical_value_np));
            holder.chartMeaningKey.setText(context.getResources().getString(R.string.chart_item_meaning_np));
        }


    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public AQIChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Stored here because the constructor takes no Context; the Nepali branch in
       // onBindViewHolder depends on this having run for some holder first.
       context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                                      .inflate(R.layout.single_item_aqi_chart_layout,parent,false);
       return new AQIChartViewHolder(itemView);
    }
}
