// Stand-in for Google Maps' BitmapDescriptor: a marker icon image, written from this app's calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Read by this stand-in's GoogleMap to show the icon. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
