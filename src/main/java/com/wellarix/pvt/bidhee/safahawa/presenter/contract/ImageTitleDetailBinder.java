package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;

public interface ImageTitleDetailBinder {

    /**
     * Fills the given ImageTitleDetailViewHolder with the item at position.
     */
    void bind(ImageTitleDetailViewHolder holder, int position);
}
