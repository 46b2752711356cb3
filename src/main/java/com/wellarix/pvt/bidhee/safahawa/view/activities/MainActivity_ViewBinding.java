/*
 * Connects MainActivity's annotated fields to views found in the source hierarchy and wires the
 * try-again button's click listener, then undoes both in unbind. The required-view lookups throw
 * if an id is missing or has the wrong type. The quoted strings name the field or method for that
 * error message.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnTryAgainView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    // One lookup serves both as the field and as the click target, so the view is cast separately
    // afterwards.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'onBtnTryAgainClicked'");
    target.btnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'btnTryAgain'", Button.class);
    // Kept so unbind can detach the click listener from this same view.
    btnTryAgainView = view;
    view.setOnClickListener(new TryAgainClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding works only once; the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTv = null;
    target.btnTryAgain = null;
    target.progressBar = null;
    target.progressLayout = null;

    // Clearing the listener means the view no longer holds references to this binding or its
    // target.
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
  }
}
