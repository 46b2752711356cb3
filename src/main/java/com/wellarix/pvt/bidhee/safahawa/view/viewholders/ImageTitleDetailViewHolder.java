/*
 * Holds the image, title and intro views of one list row, filled by ButterKnife.bind from the row
 * layout. NewsItemClickHandler uses itemImage as the shared element of its screen transition.
 */
package com.wellarix.pvt.bidhee.safahawa.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellarix.pvt.bidhee.safahawa.R;

public class ImageTitleDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view)
    public ImageView itemImage;
    @BindView(R.id.item_title_tv)
    public TextView itemTitle;
    @BindView(R.id.item_intro)
    public TextView itemIntro;

    public ImageTitleDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
