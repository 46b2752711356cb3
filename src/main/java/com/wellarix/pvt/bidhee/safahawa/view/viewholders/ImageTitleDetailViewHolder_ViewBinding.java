/*
 * The constructor resolves each id against the row root and casts the result to the field's type.
 * unbind nulls the same three fields, and it can run once.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

/**
 * Sets and clears the three views of an ImageTitleDetailViewHolder.
 */
public class ImageTitleDetailViewHolder_ViewBinding implements Unbinder {
  private ImageTitleDetailViewHolder target;

  public ImageTitleDetailViewHolder_ViewBinding(ImageTitleDetailViewHolder target, View source) {
    this.target = target;

    // If image_view is missing or is not an ImageView, this line throws, and the message names
    // field 'itemImage'.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'itemImage'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitle'", TextView.class);
    target.itemIntro = Utils.findRequiredViewAsType(source, R.id.item_intro, "field 'itemIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageTitleDetailViewHolder target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemTitle = null;
    target.itemIntro = null;
  }
}
