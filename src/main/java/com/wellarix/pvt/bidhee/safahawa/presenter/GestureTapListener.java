/*
 * Claims each single tap-up, so its GestureDetector returns true when a tap ends.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
