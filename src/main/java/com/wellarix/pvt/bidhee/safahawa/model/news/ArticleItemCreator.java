package com.wellarix.pvt.bidhee.safahawa.model.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ArticleItem from a Parcel; ArticleItem.CREATOR points to this class.
 */
final class ArticleItemCreator implements Parcelable.Creator<ArticleItem> {
    @Override
    public ArticleItem createFromParcel(Parcel in) {
        return new ArticleItem(in);
    }

    @Override
    public ArticleItem[] newArray(int size) {
        return new ArticleItem[size];
    }
}
