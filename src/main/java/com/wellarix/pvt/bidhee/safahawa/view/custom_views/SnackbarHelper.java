/*
 * Shows a long-duration snackbar anchored on the given view. Its background is an error or a
 * normal colour taken from the app's colour resources.
 */
package com.wellarix.pvt.bidhee.safahawa.view.custom_views;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.wellarix.pvt.bidhee.safahawa.R;

public class SnackbarHelper {
    public static void show(Context context, View container, String message, Boolean isError){
        Snackbar snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // isError is unboxed here, so callers must pass a non-null value.
        if (isError) {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.aqi_unhealthy));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }
        snackbar.show();
    }
}
