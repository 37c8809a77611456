/*
 * Holds one push message as Gson maps it from JSON, with each @SerializedName giving the wire key
 * for a field. An attached article comes in as ArticleInfo, and the list under "backList" comes in
 * as ReplyInfo items. ArticleInfo.content is the only field routed through ContentAdapter, which
 * reduces HTML to plain text when reading and writes the string back unchanged. The fields are
 * public and are also reachable through plain getters and setters, so a parsed message can be
 * edited in place.
 */
package com.obvenor.bellerex.jiguang.push;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.jsoup.Jsoup;

public class Message implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = 38L;

    /**
     * The JSON key "id" fills msgId, while the key "msgId" fills replyId further down, so the
     * field names and the wire keys do not line up.
     */
    @SerializedName(value = "id")
    public String msgId;
    @SerializedName(value = "msgType")
    public int msgType;
    @SerializedName(value = "userId")
    public String userId;
    @SerializedName(value = "userType")
    public int userType;
    @SerializedName(value = "nick")
    public String nickname;
    @SerializedName(value = "headImg")
    public String avatarUrl;
    @SerializedName(value = "headStyle")
    public int avatarFrame;
    @SerializedName(value = "level")
    public int level;
    @SerializedName(value = "specialty")
    public String field;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "bindId")
    public String bindId;
    @SerializedName(value = "msgId")
    public String replyId;
    @SerializedName(value = "ctime")
    public long createTime;
    @SerializedName(value = "artInfo")
    public ArticleInfo articleInfo;
    @SerializedName(value = "backList")
    public List<ReplyInfo> replyInfos;
    @SerializedName(value = "targetUrl")
    public String targetUrl;
    @SerializedName(value = "coverImg")
    public String targetImg;
    @SerializedName(value = "status")
    public int status;
    public boolean read;
    public String groupId;
    public String ownId;

    /**
     * Stores every argument as given; replyInfos and articleInfo are kept by reference, so later
     * changes to the caller's list or object show through this message.
     */
    public Message(String msgId, int msgType, String userId, int userType, String nickname, String avatarUrl, int avatarFrame, int level, String field, String title, String content, String bindId, String replyId, long createTime, ArticleInfo articleInfo, List<ReplyInfo> replyInfos, String targetUrl, String targetImg, int status, boolean read, String groupId, String ownId) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.userId = userId;
        this.userType = userType;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.avatarFrame = avatarFrame;
        this.level = level;
        this.field = field;
        this.title = title;
        this.content = content;
        this.bindId = bindId;
        this.replyId = replyId;
        this.createTime = createTime;
        this.articleInfo = articleInfo;
        this.replyInfos = replyInfos;
        this.targetUrl = targetUrl;
        this.targetImg = targetImg;
        this.status = status;
        this.read = read;
        this.groupId = groupId;
        this.ownId = ownId;
    }

    /**
     * No-argument constructor that Gson can use to create an instance before filling fields from
     * JSON; any field the JSON lacks stays null, 0 or false.
     */
    public Message() {
    }

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public int getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBindId() {
        return bindId;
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

    public String getGroupId() {
        return groupId;
    }

    public int getLevel() {
        return level;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwnId() {
        return ownId;
    }

    /**
     * Gives the same result as isRead; both return the read flag.
     */
    public boolean getRead() {
        return read;
    }

    public String getReplyId() {
        return replyId;
    }

    public List<ReplyInfo> getReplyInfos() {
        return replyInfos;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetImg() {
        return targetImg;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isRead() {
        return read;
    }

    public void setArticleInfo(ArticleInfo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyInfos(List<ReplyInfo> replyInfos) {
        this.replyInfos = replyInfos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetImg(String targetImg) {
        this.targetImg = targetImg;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public static class ArticleInfo {
        public String title;
        /**
         * Read through ContentAdapter, so after parsing this holds plain text rather than the HTML
         * sent in the JSON.
         */
        @JsonAdapter(ContentAdapter.class)
        public String content;
        public String coverImg;
    }

    /**
     * One entry of the "backList" array: the author's "userId", "nick" and "headImg", the reply
     * text ("msg" becomes content), the user it answers via backUserId and backUserNick, and the
     * id under "msgId".
     */
    public static class ReplyInfo {
        @SerializedName(value = "userId")
        public String userId;
        @SerializedName(value = "nick")
        public String nickname;
        @SerializedName(value = "headImg")
        public String avatarUrl;
        @SerializedName(value = "msg")
        public String content;
        @SerializedName(value = "backUserId")
        public String replyUserId;
        @SerializedName(value = "backUserNick")
        public String replyUserName;
        @SerializedName(value = "msgId")
        public String replyId;

    }

    /**
     * Gson adapter for a single string field: read turns HTML into plain text and write emits the
     * value as is, so parsing and then serializing loses the markup.
     */
    public static class ContentAdapter extends TypeAdapter<String> {

        // Strips HTML markup and collapses runs of blank lines
        public static String clearHtmlTag(String html) {
            // Null and empty input come back unchanged, so Jsoup never sees them and null stays
            // null.
            if (TextUtils.isEmpty(html)) {
                return html;
            }
            // Jsoup parses the markup and text() keeps only the visible text, so "<p>Hi
            // <b>there</b></p>" becomes "Hi there". The regex then replaces a line break followed
            // by one or more blank lines with a single "\n", and trim removes whitespace at the
            // ends.
            return Jsoup.parse(html).text().replaceAll("(\r?\n(\\s*\r?\n)+)", "\n").trim();
        }

        @Override
        public String read(JsonReader input) throws IOException {
            // nextString also accepts a number token and returns its text, so 42 becomes "42".
            String content = input.nextString();
            if (!TextUtils.isEmpty(content)) {
                return clearHtmlTag(content);
            }
            return content;
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Null goes to the writer as nullValue; a non-null string is written unchanged, with
            // no HTML processing.
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }
    }
}
