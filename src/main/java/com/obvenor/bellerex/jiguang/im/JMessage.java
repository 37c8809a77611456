/*
 * Base chat message holding sender, target, direction, typed content, read flag, timestamp, and a
 * status that notifies one listener on change. toJson and fromJson carry only the sender, content
 * type, content, ctime and extra. id, serialId, target, direction, avatar, read flag and status
 * must therefore be set by other means. Content is rebuilt through JMessageContent.create for the
 * parsed type.
 */
package com.obvenor.bellerex.jiguang.im;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;


public abstract class JMessage implements JSerializable {

    public String serialId;
    public Integer id;
    public String fromId;
    public String fromName;
    public JUser.AvatarSource avatar;
    public String targetId;
    public JMessageType contentType;
    public JMessageDirect direct;
    public JMessageContent content;
    public boolean haveRead;
    public long ctime;
    public String extra;
    public JMessageContent.OnStatusChangedListener onStatusChangedListener;
    /**
     * One of the STATUS_ constants; 0, the default, is STATUS_IDLE.
     */
    public int status;

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_ERROR = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // The listener fires only on a real change, so setting the same status twice notifies
        // once.
        if (this.status != status) {
            this.status = status;
            if (onStatusChangedListener != null) {
                onStatusChangedListener.onStatusChanged(status);
            }
        }
    }

    public void setOnStatusChangedListener(JMessageContent.OnStatusChangedListener onStatusChangedListener) {
        this.onStatusChangedListener = onStatusChangedListener;
    }

    public Integer getId() {
        return id;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public JUser.AvatarSource getAvatar() {
        return avatar;
    }

    public String getTargetId() {
        return targetId;
    }

    public JMessageDirect getDirect() {
        return direct;
    }

    public JMessageType getContentType() {
        return contentType;
    }

    public JMessageContent getContent() {
        return content;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public long getCtime() {
        return ctime;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("fromId", fromId);
        o.addProperty("fromName", fromName);
        if (contentType != null) {
            // Enum name, which JMessageType.create in fromJson maps back to the same constant.
            o.addProperty("contentType", contentType.toString());
        } else {
            o.add("contentType", JsonNull.INSTANCE);
        }
        if (content != null) {
            o.add("content", content.toJson());
        } else {
            o.add("content", JsonNull.INSTANCE);
        }
        o.addProperty("ctime", ctime);
        // Left out of the JSON entirely when unset, rather than written as null.
        if (extra != null) {
            o.addProperty("extra", extra);
        }
        return o;
    }

    public JMessage fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        fromId = JsonUtils.getString(o, "fromId");
        fromName = JsonUtils.getString(o, "fromName");
        // A missing or unrecognised type becomes unknown, whose content class is the default
        // branch of create.
        contentType = JMessageType.create(JsonUtils.getString(o, "contentType"));
        // content is parsed only when the key is present. Otherwise the previous content is kept.
        // A JSON null value clears it.
        if (o.has("content")) {
            JsonElement c = o.get("content");
            // A new content object is built on each parse, chosen by the type read just above, so
            // contentType must be parsed first.
            content = c.isJsonNull() ? null : JMessageContent.create(contentType).fromJson(c);
        }
        ctime = JsonUtils.getLong(o, "ctime");
        extra = JsonUtils.getString(o,"extra");
        return this;
    }
}
