package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTiteDetailViewHolder;

public interface ImageTitleDetailBinder {

    /**
     * Fills the given ImageTiteDetailViewHolder with the item at position.
     */
    void bind(ImageTiteDetailViewHolder holder, int position);
}
