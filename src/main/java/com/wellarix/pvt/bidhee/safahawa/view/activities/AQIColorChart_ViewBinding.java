/*
 * Binds AQIColorChart's fields by hand. The constructor finds the required RecyclerView in the
 * source view and loads the color_chart_np string, and unbind clears the view reference and the
 * target.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class AQIColorChart_ViewBinding implements Unbinder {
   private AQIColorChart target;

   public AQIColorChart_ViewBinding(AQIColorChart target, View source) {
      this.target = target;


      target.aqiChartRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_chart_recycler_view, "field 'aqiChartRecyclerView'", RecyclerView.class);
      target.colorChartNp= source.getContext().getResources().getString(R.string.color_chart_np);

   }

   @Override
   public void unbind() {
      AQIColorChart target = this.target;
      // After the first unbind the target is null, so a second call throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.aqiChartRecyclerView = null;
         this.target = null;
      }
   }
}
