/*
 * Sets MapActivity's toolbar and title view from the source hierarchy and clears them again in
 * unbind. Each required lookup throws if its id is missing or the view has the wrong type.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // Unbinding works only once; a repeated call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleView = null;
  }
}
