/*
 * Plain mutable holder for one chat user's display data. Its fields are public and also have
 * getters and setters, with no checks, copies or defaults beyond Java's.
 */
package com.obvenor.bellerex.jiguang.im;

/**
 * IM user profile as the chat screens show it (IMProfileCache keeps it in memory and as JSON in
 * IMLocalStorage; IMUserProvider fills it from /app/user/baseInfo).
 */
public class IMKitUser {

    /**
     * Fields can be written directly, bypassing the setters, and nothing here keeps them
     * consistent.
     */
    public String userId;
    public String name;
    public String avatarUrl;
    /**
     * Unset int fields stay 0 and unset strings stay null, so readers must handle a user whose
     * profile was never filled.
     */
    public int avatarFrame;
    public String field;
    public int level;
    public int type;

    public String getUserId() {
        return userId;
    }

    /**
     * No validation is done, so a null or empty id is stored exactly as given.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
