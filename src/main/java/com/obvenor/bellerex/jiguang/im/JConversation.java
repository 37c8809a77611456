/*
 * Serializable chat conversation, made of the summary a list shows and abstract operations on its
 * messages. The summary fields hold the latest message's type, text and time, the target's avatar,
 * an unread count and a free-form extra string. Subclasses supply paging, lookup, deletion and
 * creation of messages, and resetting the unread count.
 */
package com.obvenor.bellerex.jiguang.im;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public abstract class JConversation implements Serializable {
    /**
     * A boxed Integer, so it can be null; the implementation passes it as the conversation key to
     * every DAO call.
     */
    public Integer id;
    public String targetId;
    public String targetName;
    public JUser.AvatarSource avatar;
    public JMessageType latestType;
    public String latestText;
    /**
     * In the implementation this is the ctime of the newest message this conversation has created.
     */
    public long latestDate;
    public int unreadCnt;
    public String extra;

    public Integer getId() {
        return id;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public JUser.AvatarSource getAvatar() {
        return avatar;
    }

    public JMessageType getLatestType() {
        return latestType;
    }

    public String getLatestText() {
        return latestText;
    }

    public long getLatestDate() {
        return latestDate;
    }

    public int getUnreadCnt() {
        return unreadCnt;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * The implementation uses page * size as the row offset, so page counts from zero.
     */
    public abstract List<JMessage> getAllMessage(int page, int size);

    public abstract JMessage getMessage(Integer msgId);

    public abstract boolean deleteMessage(Integer msgId);

    public abstract boolean deleteAllMessage();

    public abstract JMessage createTextMessage(String text);

    public abstract JMessage createImageMessage(String filepath, String extra);

    /**
     * May throw FileNotFoundException when the file argument cannot be read.
     */
    public abstract JMessage createVoiceMessage(File filepath, int length) throws FileNotFoundException;

    public abstract JMessage createVideoMessage(File file, int duration) throws FileNotFoundException;

    public abstract JMessage createFileMessage(File file, String title) throws FileNotFoundException;

    /**
     * Takes string keys and values, which become the custom payload.
     */
    public abstract JMessage createCustomMessage(Map<? extends String, ? extends String> data);

    public abstract JMessage createShareMessage(String title, String desc, String imageUrl,
            String targetUrl, String targetType, String targetId);

    /**
     * Returns whether the zeroed count was stored.
     */
    public abstract boolean resetUnreadCount();
}
