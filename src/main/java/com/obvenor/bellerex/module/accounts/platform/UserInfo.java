/*
 * Copies the openid, name, avatar URL and gender out of the share SDK's user model into a
 * Parcelable value, so it can be passed in fragment arguments and rebuilt through CREATOR.
 */
package com.obvenor.bellerex.module.accounts.platform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile of a QQ/WeChat account as the share SDK reports it after authorisation, kept Parcelable
 * so it can travel in a fragment's arguments to the bind/register form.
 */
public class UserInfo implements Parcelable {

    private String openId;
    private String userName;
    private String avatarUrl;
    private int gender;

    /**
     * Only the four fields are copied; the SDK object itself is not kept.
     */
    public UserInfo(cn.jiguang.share.android.model.UserInfo userInfo) {
        this.openId = userInfo.getOpenid();
        this.userName = userInfo.getName();
        this.avatarUrl = userInfo.getImageUrl();
        this.gender = userInfo.getGender();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (three strings, then the
     * int); changing one order without the other scrambles the fields.
     */
    protected UserInfo(Parcel in) {
        openId = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getOpenId() {
        return openId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openId);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
    }
}
