/*
 * Stand-in for JMessage's Message (vendor IM SDK, no registry serves it), written from the app's callers.
 * One message of a one-to-one conversation, from one user name to another.
 */
package cn.jpush.im.android.api.model;

import java.io.Serializable;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Message implements Serializable {
    int id;
    final String fromID;
    final String targetID;
    final MessageContent content;
    final long createTime;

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

    public String getTargetID() {
        return targetID;
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
