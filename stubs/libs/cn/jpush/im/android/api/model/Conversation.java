/*
 * Stand-in for JMessage's Conversation (vendor IM SDK, no registry serves it), written from the app's callers.
 * The one-to-one conversation of the signed-in user (when it was made) with a target user.
 */
package cn.jpush.im.android.api.model;

import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;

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

    public int getUnReadMsgCnt() {
        return ImStore.get().unread(owner, targetId);
    }

    public boolean resetUnreadCount() {
        ImStore.get().markRead(owner, targetId);
        return true;
    }
}
