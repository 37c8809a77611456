/*
 * Stand-in for JMessage's Conversation (vendor IM SDK, no registry serves it), written from the app's callers.
 * The one-to-one conversation of the signed-in user (when it was made) with a target user.
 */
package cn.jpush.im.android.api.model;

import java.util.List;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;

public class Conversation {
    final String owner;
    final String targetId;

    Conversation(String owner, String targetId) {
        this.owner = owner;
        this.targetId = targetId;
    }

    /** The conversation of the signed-in user with this user (made when missing). */
    public static Conversation createSingleConversation(String userName) {
        return new Conversation(ImStore.get().currentUser(), userName);
    }

    public String getTargetId() {
        return targetId;
    }

    /** A message from the signed-in user to the target, to be sent with JMessageClient.sendMessage. */
    public Message createSendMessage(MessageContent content) {
        return new Message(owner, targetId, content);
    }

    /** Newest first, skipping offset, at most limit. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        return ImStore.get().messages(owner, targetId, true, offset, limit);
    }

    /** Oldest first, skipping offset, at most limit. */
    public List<Message> getMessagesFromOldest(int offset, int limit) {
        return ImStore.get().messages(owner, targetId, false, offset, limit);
    }

    /** The target's nickname, else its user name. */
    public String getTitle() {
        UserInfo user = ImStore.get().user(targetId);
        return user != null && user.getNickname() != null && !user.getNickname().isEmpty() ? user.getNickname() : targetId;
    }

    /** The newest message, or null when there is none. */
    public Message getLatestMessage() {
        List<Message> latest = getMessagesFromNewest(0, 1);
        return latest.isEmpty() ? null : latest.get(0);
    }

    /** The newest message's content type (unknown when there is none). */
    public ContentType getLatestType() {
        Message latest = getLatestMessage();
        return latest != null ? latest.getContentType() : ContentType.unknown;
    }

    /**
     * The newest message as a line of text: a text's own text, "[图片]" / "[语音]" / "[视频]" for an
     * image, voice or video, a custom message's "text" value ("[分享] " + its "title" when its
     * number "type" is 5); "" when there is none.
     */
    public String getLatestText() {
        Message latest = getLatestMessage();
        if (latest == null) return "";
        switch (latest.getContentType()) {
            case text:
                return ((TextContent) latest.getContent()).getText();
            case image:
                return "[图片]";
            case voice:
                return "[语音]";
            case video:
                return "[视频]";
            case custom:
                CustomContent custom = (CustomContent) latest.getContent();
                Number type = custom.getNumberValue("type");
                if (type != null && type.intValue() == 5) {
                    String title = custom.getStringValue("title");
                    return "[分享] " + (title != null ? title : "");
                }
                String text = custom.getStringValue("text");
                return text != null ? text : "";
            default:
                return "";
        }
    }

    /** The newest message's time in ms, 0 when there is none. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest != null ? latest.getCreateTime() : 0;
    }

    public int getUnReadMsgCnt() {
        return ImStore.get().unread(owner, targetId);
    }

    public boolean resetUnreadCount() {
        ImStore.get().markRead(owner, targetId);
        return true;
    }
}
