/*
 * Sets NotificationPage's title, detail and image views from the source hierarchy and clears them
 * in unbind. Each required lookup throws if its id is missing or the view has the wrong type.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class NotificationPage_ViewBinding implements Unbinder {
  private NotificationPage target;

  public NotificationPage_ViewBinding(NotificationPage target, View source) {
    this.target = target;

    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitle'", TextView.class);
    target.notificationDetail = Utils.findRequiredViewAsType(source, R.id.notification_detail, "field 'notificationDetail'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationPage target = this.target;
    // Unbinding works only once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTitle = null;
    target.notificationDetail = null;
    target.imageView = null;
  }
}
