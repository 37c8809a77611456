/*
 * Carries one media item between screens: fields are filled through setters (the video bucket
 * copies them from cursor columns) and travel between Android components through Parcelable. The
 * Parcel constructor must read the fields in exactly the order and types that writeToParcel writes
 * them, because a Parcel is read back by position, with no field names. getPath and getMediaPath
 * both return mediaPath, so the two IMedia accessors always agree.
 */
package com.obvenor.bellerex.media.gallery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvenor.bellerex.media.gallery.core.IMedia;

/**
 * One MediaStore row (image, audio or video) as the buckets read it, or a file made by the crop,
 * trim and thumbnail screens. Dates in seconds except dateTakenInMs; duration in ms; size in bytes.
 */
public class Media implements IMedia {

    private int mediaId;
    private String mediaTitle;
    private String mimeType;
    private double latitude;
    private double longitude;
    private long dateTakenInMs;
    private long dateAddedInSec;
    private long dateModifiedInSec;
    private String mediaPath;
    private int rotation;
    /**
     * Same value as the id of the Album this row belongs to, since both come from the provider's
     * BUCKET_ID column; a per-album getMediaList call filters on it.
     */
    private int bucketId;
    private long mediaSize;
    private int width;
    private int height;
    private long duration;

    public Media() {
    }

    /**
     * Reads in the same order writeToParcel writes. A field added at one position in only one of
     * the two methods shifts every later read, so each later value comes from the wrong bytes.
     */
    protected Media(Parcel in) {
        this.mediaId = in.readInt();
        this.mediaTitle = in.readString();
        this.mimeType = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.dateTakenInMs = in.readLong();
        this.dateAddedInSec = in.readLong();
        this.dateModifiedInSec = in.readLong();
        this.mediaPath = in.readString();
        this.rotation = in.readInt();
        this.bucketId = in.readInt();
        this.mediaSize = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readLong();
    }

    /**
     * Returns the same field as getMediaPath; changing one without the other would make the two
     * accessors disagree.
     */
    @Override
    public String getPath() {
        return mediaPath;
    }

    @Override
    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getDateTakenInMs() {
        return dateTakenInMs;
    }

    public void setDateTakenInMs(long dateTakenInMs) {
        this.dateTakenInMs = dateTakenInMs;
    }

    public long getDateAddedInSec() {
        return dateAddedInSec;
    }

    public void setDateAddedInSec(long dateAddedInSec) {
        this.dateAddedInSec = dateAddedInSec;
    }

    public long getDateModifiedInSec() {
        return dateModifiedInSec;
    }

    public void setDateModifiedInSec(long dateModifiedInSec) {
        this.dateModifiedInSec = dateModifiedInSec;
    }

    @Override
    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getBucketId() {
        return bucketId;
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 0 means the parcel carries no file descriptors; every field is a primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. This order of writes is the layout that the Parcel constructor reads
     * back, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mediaId);
        dest.writeString(this.mediaTitle);
        dest.writeString(this.mimeType);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeLong(this.dateTakenInMs);
        dest.writeLong(this.dateAddedInSec);
        dest.writeLong(this.dateModifiedInSec);
        dest.writeString(this.mediaPath);
        dest.writeInt(this.rotation);
        dest.writeInt(this.bucketId);
        dest.writeLong(this.mediaSize);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.duration);
    }

    /**
     * Android looks up this static field by name to rebuild Media objects from a Parcel; newArray
     * supplies typed arrays when a parcel holds an array of Media.
     */
    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
