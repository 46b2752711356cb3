/*
 * Connects FragmentGeneralInformation to its layout. The constructor finds the info layout and the
 * progress bar, then looks up six bar views and gives each a click listener built from this
 * binding and the fragment. The bar views are kept in fields so that unbind can detach those
 * listeners. Every lookup is required, so the layout must contain all eight ids.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class FragmentGeneralInformation_ViewBinding implements Unbinder {
  private FragmentGeneralInformation target;

  /**
   * These references are kept so that unbind can remove the listeners set in the constructor.
   */
  private View moderateBarView;

  private View goodBarView;

  private View usgBarView;

  private View unhealthyBarView;

  private View veryUnhealthyBarView;

  private View hazardousBarView;

  public FragmentGeneralInformation_ViewBinding(final FragmentGeneralInformation target,
      View source) {
    this.target = target;

    View view;
    target.generalInfoLayout = Utils.findRequiredViewAsType(source, R.id.general_info_recycler_view, "field 'generalInfoLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.general_info_progress, "field 'progressBar'", ProgressBar.class);
    // The description string names the handler method and appears in the exception if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.moderate_bar_layout, "method 'onModerateBarClicked'");
    moderateBarView = view;
    view.setOnClickListener(new ModerateBarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.good_bar_layout, "method 'onGoodBarClicked'");
    goodBarView = view;
    view.setOnClickListener(new GoodBarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.usg_bar_layout, "method 'onUsgBarClicked'");
    usgBarView = view;
    view.setOnClickListener(new UsgBarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.unhealthy_bar_layout, "method 'onUnhealthyBarClicked'");
    unhealthyBarView = view;
    view.setOnClickListener(new UnhealthyBarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.very_unhealthy_bar_layout, "method 'onVeryUnHealthyBarClicked'");
    veryUnhealthyBarView = view;
    view.setOnClickListener(new VeryUnhealthyBarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hazardous_bar_layout, "method 'onHazardousBarClicked'");
    hazardousBarView = view;
    view.setOnClickListener(new HazardousBarClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentGeneralInformation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // running twice.
    this.target = null;

    target.generalInfoLayout = null;
    target.progressBar = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that refer to the fragment.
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
