/*
 * Carries one share as a Parcelable so it can travel in an Intent extra or a Bundle argument. It
 * is built either from a JShare ShareParams, after which BaseShareInfo.getShareData adds id, user
 * name and avatar, or field by field with the setters. Writing and reading walk the same eleven
 * fields in the same order. Parcel needs this because it stores values by position, not by name.
 */
package com.obvenor.bellerex.module.share;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jiguang.share.android.api.ShareParams;

/**
 * 分享数据
 * What one share carries when it goes through the app itself (extra "data" of ChatActivity,
 * ShareUserListActivity and ShareCardActivity). type is the JShare share type (2 image, 3 web
 * page). Any field may be null.
 */
public class ShareData implements Parcelable {

    public int type;
    public String id;
    public String title;
    public String text;
    public String content;
    public String url;
    public String imageUrl;
    public String imagePath;
    public String userName;
    public String avatarUrl;
    public String extra;

    /**
     * Empty share for callers that fill it by setters; type stays 0, which is neither 2 nor 3
     * until setType is called.
     */
    public ShareData() {
    }

    /**
     * Copies what a JShare share carries; the text is both text and content.
     */
    public ShareData(ShareParams params) {
        // id, userName, avatarUrl and extra have no counterpart in ShareParams and stay null here
        // until set.
        type = params.getShareType();
        title = params.getTitle();
        text = params.getText();
        content = params.getText();
        url = params.getUrl();
        imageUrl = params.getImageUrl();
        imagePath = params.getImagePath();
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods, or every later field shifts into the wrong slot.
     */
    protected ShareData(Parcel in) {
        type = in.readInt();
        id = in.readString();
        title = in.readString();
        text = in.readString();
        content = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        imagePath = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so null fields survive the
        // round trip.
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(imagePath);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeString(extra);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this by the name CREATOR when it unparcels a ShareData from an Intent or
     * Bundle.
     */
    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
