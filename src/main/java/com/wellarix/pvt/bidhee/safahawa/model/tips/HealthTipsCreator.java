/*
 * Rebuilds HealthTips from a Parcel through its protected constructor, and sizes arrays for
 * HealthTips.CREATOR, which holds the only shown instance.
 */
package com.wellarix.pvt.bidhee.safahawa.model.tips;

import android.os.Parcel;
import android.os.Parcelable;

final class HealthTipsCreator implements Parcelable.Creator<HealthTips> {
    @Override
    public HealthTips createFromParcel(Parcel in) {
        return new HealthTips(in);
    }

    @Override
    public HealthTips[] newArray(int size) {
        return new HealthTips[size];
    }
}
