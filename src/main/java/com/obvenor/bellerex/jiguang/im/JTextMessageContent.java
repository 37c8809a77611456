/*
 * Plain text payload stored under the single JSON key 'text'; execute succeeds at once and
 * toString gives the text itself.
 */
package com.obvenor.bellerex.jiguang.im;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


public class JTextMessageContent extends JMessageContent {

    public String text;

    public JTextMessageContent() {
        super(JMessageType.text);
    }

    public JTextMessageContent(String text) {
        super(JMessageType.text);
        this.text = text;
    }

    @Override
    public void execute(@NonNull ExecuteCallback callback) {
        // Text needs no upload or other work before sending.
        callback.onSuccess();
    }

    @Override
    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        return o;
    }

    @Override
    public JMessageContent fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        // Replaces any earlier text with the parsed value.
        text = JsonUtils.getString(o, "text");
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }

    public String getText() {
        return text;
    }
}
