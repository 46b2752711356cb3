/*
 * Connects FragmentChangeLocation to its inflated layout. The constructor looks up the prompt text
 * view and the recycler view by id and loads both prompt strings from resources. unbind clears the
 * view references again.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class FragmentChangeLocation_ViewBinding implements Unbinder {
  private FragmentChangeLocation target;

  public FragmentChangeLocation_ViewBinding(FragmentChangeLocation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.selectLocationTv = Utils.findRequiredViewAsType(source, R.id.select_location, "field 'selectLocationTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_location_recycler_view, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.chooseDiffLocationEng = res.getString(R.string.choose_different_location);
    target.chooseDiffLocationNp = res.getString(R.string.choose_different_location_np);
  }

  @Override
  public void unbind() {
    FragmentChangeLocation target = this.target;
    // A second unbind throws, because target is cleared on the first call. The strings stay set,
    // since only the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLocationTv = null;
    target.recyclerView = null;
  }
}
