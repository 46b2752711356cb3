/*
 * Rebuilds CheckableImageButton.SavedState objects from a Parcel for the Parcelable machinery.
 * Both createFromParcel forms use the same SavedState constructor, and the plain form passes a
 * null ClassLoader.
 */
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator<CheckableImageButton.SavedState> {

    @Override // android.os.Parcelable.ClassLoaderCreator
    public CheckableImageButton.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new CheckableImageButton.SavedState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public CheckableImageButton.SavedState createFromParcel(Parcel parcel) {
        return new CheckableImageButton.SavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public CheckableImageButton.SavedState[] newArray(int i) {
        // Returns an array of the requested length with every slot null, for the framework to
        // fill.
        return new CheckableImageButton.SavedState[i];
    }
}
