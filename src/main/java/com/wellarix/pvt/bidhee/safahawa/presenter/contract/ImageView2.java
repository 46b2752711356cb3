package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import android.graphics.Bitmap;

public interface ImageView2 {

    /**
     * Receives a bitmap ready to be shown.
     */
    void showImage(Bitmap bitmap);
}
