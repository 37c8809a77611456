/*
 * Stand-in for JMessage's Message (vendor IM SDK, no registry serves it), written from the app's callers.
 * One message of a one-to-one conversation, from one user name (fromID) to another (targetID).
 * As in the SDK, getTargetID() names the conversation's other user as the signed-in user sees it:
 * the receiver of a message the signed-in user sent, the sender of one it received.
 */
package cn.jpush.im.android.api.model;

import java.io.Serializable;
import java.util.Objects;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VideoContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message implements Serializable {
    int id;
    final String fromID;
    final String targetID;
    final MessageContent content;
    final long createTime;
    MessageStatus status = MessageStatus.created;
    transient BasicCallback sendCompleteCallback;

    Message(String fromID, String targetID, MessageContent content) {
        this.fromID = fromID;
        this.targetID = targetID;
        this.content = content;
        this.createTime = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public String getFromID() {
        return fromID;
    }

    /** The sender's nickname, else its user name. */
    public String getFromName() {
        UserInfo user = ImStore.get().user(fromID);
        return user != null && user.getNickname() != null && !user.getNickname().isEmpty() ? user.getNickname() : fromID;
    }

    /** The conversation's other user: the receiver when the signed-in user sent it, else the sender. */
    public String getTargetID() {
        return getDirect() == MessageDirect.send ? targetID : fromID;
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        if (content instanceof TextContent) return ContentType.text;
        if (content instanceof ImageContent) return ContentType.image;
        if (content instanceof VoiceContent) return ContentType.voice;
        if (content instanceof VideoContent) return ContentType.video;
        if (content instanceof CustomContent) return ContentType.custom;
        return ContentType.unknown;
    }

    /** send when the signed-in user sent it, else receive. */
    public MessageDirect getDirect() {
        return Objects.equals(fromID, ImStore.get().currentUser()) ? MessageDirect.send : MessageDirect.receive;
    }

    public MessageStatus getStatus() {
        return status;
    }

    /** Answered by JMessageClient.sendMessage on the main thread (0 sent, else the error code). */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.sendCompleteCallback = callback;
    }

    /** For JMessageClient: sending found nobody signed in. */
    public void markSendFailed() {
        status = MessageStatus.send_fail;
    }

    /** For JMessageClient: the send-complete callback, once. */
    public BasicCallback takeSendCompleteCallback() {
        BasicCallback callback = sendCompleteCallback;
        sendCompleteCallback = null;
        return callback;
    }

    public long getCreateTime() {
        return createTime;
    }
}
