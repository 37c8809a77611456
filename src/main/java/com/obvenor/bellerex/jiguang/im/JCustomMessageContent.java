/*
 * Message content for custom messages, holding an integer type, display text and a JSON payload of
 * any shape. fromJson fills the fields from a JSON object and toJson writes the same three keys,
 * so the two round-trip. execute has nothing to do and reports success at once.
 */
package com.obvenor.bellerex.jiguang.im;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


public class JCustomMessageContent extends JMessageContent {

    public int type;
    public String text;
    /**
     * Kept as a raw JsonElement so callers can read whatever structure the sender put there.
     */
    public JsonElement data;

    public JCustomMessageContent() {
        super(JMessageType.custom);
    }

    @Override
    public void execute(@NonNull ExecuteCallback callback) {
        callback.onSuccess();
    }

    @Override
    public JMessageContent fromJson(JsonElement json) {
        // The input must be a JSON object, because getAsJsonObject throws IllegalStateException
        // for any other element.
        JsonObject object = json.getAsJsonObject();
        this.type = JsonUtils.getInt(object, "type");
        this.text = JsonUtils.getString(object, "text");
        // A missing "data" key leaves data null.
        this.data = object.get("data");
        return this;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Nullable
    public JsonElement getData() {
        return data;
    }

    @Override
    public JsonElement toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("text", text);
        // Gson stores a null data value as JsonNull, so the "data" key is always present in the
        // output.
        object.add("data", data);
        return object;
    }

    @NonNull
    @Override
    public String toString() {
        // The text is what the conversation summary shows, because JConversationImpl uses
        // content.toString() for latestText.
        return text;
    }
}
