/*
 * Gson data holder for a comment or, through the Reply subclass, a reply. Most fields map from
 * short server keys through @SerializedName, such as msg, ctime, backCount and backList. A
 * top-level comment nests its replies as Reply objects in replyList, and those use this same
 * mapping. Implementing Serializable lets Java serialization write a whole comment, which requires
 * every nested type it holds, including URL.Image and Reply, to be Serializable too.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped comment. As in the push Message, "msgId" is the comment's id for the API (replyId
 * here) and the author keys are "nick", "headImg", "headStyle", "specialty".
 */
public class Comment implements Serializable {

    /**
     * The value is fixed at 1 so serialized copies stay readable after compatible field changes.
     * Changing it makes older serialized copies fail to load.
     */
    public static final long serialVersionUID = 1L;
    /**
     * id is read under its own key and is separate from replyId, which the msgId key fills.
     */
    public String id;
    @SerializedName("msgId")
    public String replyId;
    public String userId;
    @SerializedName("nick")
    public String nickname;
    @SerializedName("headImg")
    public String avatarUrl;
    /**
     * avatarFrame is an int taken from headStyle and reads 0 when absent.
     */
    @SerializedName("headStyle")
    public int avatarFrame;
    public int level;
    @SerializedName("specialty")
    public String field;
    public int userType;
    @SerializedName("msg")
    public String content;
    /**
     * img must be an object with url, width and height, which is parsed into URL.Image. Parsing
     * fails if img arrives as a plain string.
     */
    @SerializedName("img")
    public URL.Image imageUrl;
    /**
     * ctime and mtime are longs and read 0 when absent.
     */
    @SerializedName("ctime")
    public long createTime;
    @SerializedName("mtime")
    public long updateTime;
    @SerializedName("likeCount")
    public int likes;
    /**
     * Number of replies on the server; replyList may hold fewer.
     */
    @SerializedName("backCount")
    public int replies;
    /**
     * Each element is a Reply, which extends this class, so it parses with the same keys. The list
     * is null when backList is absent.
     */
    @SerializedName("backList")
    public List<Reply> replyList;
    /**
     * backUserId and backUserNick name the user this entry answers, and both are null when the
     * keys are absent.
     */
    @SerializedName("backUserId")
    public String replyUserId;
    @SerializedName("backUserNick")
    public String replyUserName;
    /**
     * top and hide are int flags kept as sent, and rating is a float. All three read 0 when their
     * keys are absent.
     */
    public int top;
    public int hide;
    public float rating;

    public int getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getField() {
        return field;
    }

    public int getHide() {
        return hide;
    }

    public String getId() {
        return id;
    }

    public URL.Image getImageUrl() {
        return imageUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getLikes() {
        return likes;
    }

    public String getNickname() {
        return nickname;
    }

    public float getRating() {
        return rating;
    }

    public int getReplies() {
        return replies;
    }

    public String getReplyId() {
        return replyId;
    }

    public List<Reply> getReplyList() {
        return replyList;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public int getTop() {
        return top;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(URL.Image imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyList(List<Reply> replyList) {
        this.replyList = replyList;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
