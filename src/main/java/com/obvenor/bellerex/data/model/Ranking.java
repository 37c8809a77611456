/*
 * Gson data holder for one ranking row. It holds the giver's id and display fields, mapped from
 * the short keys nick, headImg, headStyle and specialty, plus the coin total under coin. The
 * accessors only pass fields through.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a user's supporter ranking: who gave and how many coins. User keys as in User.
 */
public class Ranking {

    public String userId;
    @SerializedName("nick")
    public String nickname;
    @SerializedName("headImg")
    public String avatarUrl;
    @SerializedName("headStyle")
    public int avatarFrame;
    @SerializedName("specialty")
    public String field;
    /**
     * coins is an int and reads 0 when the coin key is absent. Parsing fails for a total above
     * Integer.MAX_VALUE.
     */
    @SerializedName("coin")
    public int coins;

    public int getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCoins() {
        return coins;
    }

    public String getField() {
        return field;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
