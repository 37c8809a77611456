/*
 * Parcelable value object holding an image URL, author and the on-screen bounds of its thumbnail,
 * exposed through IThumbViewInfo. writeToParcel and the Parcel constructor use the same order, url
 * then author then bounds, and they must stay in step. CREATOR rebuilds instances through that
 * constructor.
 */
package com.obvenor.bellerex.media.imagepreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * 图片详情基础model
 */
public class ThumbViewInfo implements IThumbViewInfo {
    private String url;
    
    private String author;
    /**
     * Kept as the caller's Rect instance, so changes made to it elsewhere are visible through
     * getBounds.
     */
    private Rect bounds;//原始图的显示区域

    public ThumbViewInfo(String url, String author, Rect bounds) {
        this.url = url;
        this.author = author;
        this.bounds = bounds;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Nullable
    @Override
    public String getThumbnailUrl() {
        // Always null; no thumbnail URL is stored.
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.author);
        dest.writeParcelable(this.bounds, flags);
    }

    protected ThumbViewInfo(Parcel in) {
        this.url = in.readString();
        this.author = in.readString();
        // Rect's class loader is needed to unparcel the nested Rect; a null bounds written by
        // writeParcelable reads back as null.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<ThumbViewInfo> CREATOR = new Parcelable.Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel source) {
            return new ThumbViewInfo(source);
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
