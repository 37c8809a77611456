package com.obvenor.bellerex.data.model;

/**
 * Pairs a followed user id with an owner id, like AlbumFollower (UserFollowerDao).
 */
public class UserFollower {

    public String userId;
    public String ownId;

    public UserFollower(String userId, String ownId) {
        this.userId = userId;
        this.ownId = ownId;
    }

    public UserFollower() {
    }

    public String getOwnId() {
        return ownId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
