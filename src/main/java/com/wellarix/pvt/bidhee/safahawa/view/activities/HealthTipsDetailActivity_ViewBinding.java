/*
 * Binds a HealthTipsDetailActivity to its layout. The constructor fills six view fields by id and
 * attaches listeners to the two font buttons, keeping those two views so unbind can detach them.
 * unbind clears the fields and removes both listeners, and it throws IllegalStateException if
 * called a second time.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class HealthTipsDetailActivity_ViewBinding implements Unbinder {
  private HealthTipsDetailActivity target;

  private View fontIncreaseView;

  private View fontDecreaseView;

  /**
   * Every id must exist with a matching type, or Utils throws during binding. The font buttons
   * have no activity field and are reachable only through the two references kept here.
   */
  public HealthTipsDetailActivity_ViewBinding(final HealthTipsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.newsDetailImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'newsDetailImageView'", ImageView.class);
    target.newsDetailNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_detail_news_title, "field 'newsDetailNewsTitle'", TextView.class);
    target.newsDetailNewsDetail = Utils.findRequiredViewAsType(source, R.id.news_detail_news_detail, "field 'newsDetailNewsDetail'", TextView.class);
    target.newsDetailNewsTime = Utils.findRequiredViewAsType(source, R.id.news_detail_news_time, "field 'newsDetailNewsTime'", TextView.class);
    target.newsDetailNewsBy = Utils.findRequiredViewAsType(source, R.id.news_detail_news_by, "field 'newsDetailNewsBy'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.font_increase, "method 'onFontIncreaseClicked'");
    fontIncreaseView = view;
    view.setOnClickListener(new HealthTipsFontIncreaseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.font_decrease, "method 'onFontDecreaseClicked'");
    fontDecreaseView = view;
    view.setOnClickListener(new HealthTipsFontDecreaseClickListener(this, target));
  }

  @Override
  public void unbind() {
    HealthTipsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target marks the binding as used, so a repeat call fails at the check above.
    this.target = null;

    target.newsDetailImageView = null;
    target.newsDetailNewsTitle = null;
    target.newsDetailNewsDetail = null;
    target.newsDetailNewsTime = null;
    target.newsDetailNewsBy = null;
    target.progressBar = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    fontIncreaseView.setOnClickListener(null);
    fontIncreaseView = null;
    fontDecreaseView.setOnClickListener(null);
    fontDecreaseView = null;
  }
}
