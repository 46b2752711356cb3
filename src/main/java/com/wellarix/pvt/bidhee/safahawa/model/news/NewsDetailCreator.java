package com.wellarix.pvt.bidhee.safahawa.model.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Despite its name, this builds ArticleItem objects from a Parcel.
 */
final class NewsDetailCreator implements Parcelable.Creator<ArticleItem> {
    @Override
    public ArticleItem createFromParcel(Parcel in) {
        return new ArticleItem(in);
    }

    @Override
    public ArticleItem[] newArray(int size) {
        return new ArticleItem[size];
    }
}
