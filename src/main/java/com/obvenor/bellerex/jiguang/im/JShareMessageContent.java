/*
 * A share card with a title, text, image URL, link, and the sharer's avatar and name. It is
 * written to and read from a flat JSON object with the same six keys. It needs no preparation
 * before sending, so execute succeeds at once.
 */
package com.obvenor.bellerex.jiguang.im;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


public class JShareMessageContent extends JMessageContent {

    public String title;
    public String text;
    public String imageUrl;
    public String url;
    public String fromAvatar;
    public String fromName;

    public JShareMessageContent() {
        super(JMessageType.share);
    }

    public JShareMessageContent(String title, String text, String imageUrl, String url, String fromAvatar, String fromName) {
        super(JMessageType.share);
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        this.fromAvatar = fromAvatar;
        this.fromName = fromName;
    }

    @Override
    public void execute(@NonNull ExecuteCallback callback) {
        // Nothing to upload; the image URL is sent as it is.
        callback.onSuccess();
    }

    @Override
    public JsonElement toJson() {
        // Gson writes a null field as a JSON null under its key.
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("text", text);
        o.addProperty("imageUrl", imageUrl);
        o.addProperty("url", url);
        o.addProperty("fromAvatar", fromAvatar);
        o.addProperty("fromName", fromName);
        return o;
    }

    @Override
    public JMessageContent fromJson(JsonElement json) {
        // Direct cast, so the element must be a JSON object.
        JsonObject o = (JsonObject) json;
        title = JsonUtils.getString(o, "title");
        text = JsonUtils.getString(o, "text");
        imageUrl = JsonUtils.getString(o, "imageUrl");
        url = JsonUtils.getString(o, "url");
        fromAvatar = JsonUtils.getString(o, "fromAvatar");
        fromName = JsonUtils.getString(o, "fromName");
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Label prefix plus title; a null title appears as the word null.
        return "[分享] " + title;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromName() {
        return fromName;
    }
}
