/*
 * Renders a map marker bitmap: IconGenerator draws the text on a bubble of the given color in the
 * iconGenText style, the result is scaled down, and it is handed to the view callback instead of
 * being returned.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.maps.android.ui.IconGenerator;
import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.MarkerIconView;

public class MarkerIconGenerator {

    public static void generateIcon(Context context, String text, int color, MarkerIconView markerIconView) {
        IconGenerator iconFactory = new IconGenerator(context);
        iconFactory.setColor(color);
        iconFactory.setTextAppearance(R.style.iconGenText);

        // String.valueOf leaves a string unchanged but turns null into the text "null".
        Bitmap iconBitmap = iconFactory.makeIcon(String.valueOf(text));

        // Shrink the icon to two thirds of its size
        Bitmap resized = Bitmap.createScaledBitmap(iconBitmap, iconBitmap.getWidth() * 2 / 3, iconBitmap.getHeight() * 2 / 3, false);
        markerIconView.showImage(resized);
    }
}
