/*
 * Lists AQI readings by location, one single_row_location_item row per AQIData, showing the
 * location name, the status text and the AQI number. The AqiDisplay presenter maps the AQI to a
 * color. onBindViewHolder applies that color to both the circular progress bar and the index text
 * so the two match.
 */
package app.recycler.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AQIData;
import com.wellarix.pvt.bidhee.safahawa.presenter.AqiDisplay;
import com.wellarix.pvt.bidhee.safahawa.view.viewholders.LocationViewHolder;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list live; rows change only after the owner
     * notifies the adapter.
     */
    private List<AQIData> items;
    private Context context;
    private AqiDisplay presenter;
    public LocationAdapter(List<AQIData> items,AqiDisplay presenter){
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        AQIData data = items.get(position);
        int aqi = data.getAqi();
        holder.locationTv.setText(data.getLocationName());
        holder.statusTv.setText(data.getStatus());
        // String.valueOf is needed because passing an int to setText would be taken as a string
        // resource id.
        holder.aqiIndexTv.setText(String.valueOf(data.getAqi()));

        // update color according to the AQI value
        holder.circleProgressBar.setColor(presenter.getPollutantColor(0,aqi));
        holder.aqiIndexTv.setTextColor(presenter.getPollutantColor(0,aqi));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                                      .inflate(R.layout.single_row_location_item,parent,false);
        return new LocationViewHolder(itemView);
    }


}
