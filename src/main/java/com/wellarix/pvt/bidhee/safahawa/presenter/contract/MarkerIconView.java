package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import android.graphics.Bitmap;

public interface MarkerIconView {

    /**
     * Receives a marker icon bitmap ready to be shown.
     */
    void showImage(Bitmap bitmap);
}
