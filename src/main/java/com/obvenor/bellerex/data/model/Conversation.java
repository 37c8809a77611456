/*
 * Holds one chat partner's row for local storage: the partner's id, the signed-in user's id, a
 * message count and the partner's display fields (nickname, avatar, frame, level, field). The
 * all-argument constructor fills every field in one step. The empty constructor leaves the fields
 * at their defaults for code that fills the object through setters.
 */
package com.obvenor.bellerex.data.model;

/**
 * A chat partner kept on this device (ConversationDao). id is the partner's user id and the key;
 * ownId is the signed-in user.
 */
public class Conversation {

    public String id;
    public String ownId;
    public int msgCount;
    public String nickname;
    public String avatarUrl;
    public int avatarFrame;
    public int level;
    public String field;

    /**
     * Arguments go in declaration order. id and ownId are both Strings, so swapping them still
     * compiles but stores the wrong keys.
     */
    public Conversation(String id, String ownId, int msgCount, String nickname, String avatarUrl, int avatarFrame, int level, String field) {
        this.id = id;
        this.ownId = ownId;
        this.msgCount = msgCount;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.avatarFrame = avatarFrame;
        this.level = level;
        this.field = field;
    }

    /**
     * This leaves ints at 0 and Strings null, so set id before storing, because id is the key.
     */
    public Conversation() {
    }

    public int getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getField() {
        return field;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }
}
