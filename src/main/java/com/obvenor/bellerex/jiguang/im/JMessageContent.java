/*
 * Base for message payloads: each subclass writes itself to JSON and, through execute, prepares
 * itself for sending and reports to an ExecuteCallback. create picks the subclass for a content
 * type.
 */
package com.obvenor.bellerex.jiguang.im;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

public abstract class JMessageContent implements JSerializable {

    public JMessageType contentType;

    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_ERROR = -1;

    public JMessageContent(JMessageType contentType) {
        this.contentType = contentType;
    }

    public JMessageType getContentType() {
        return contentType;
    }

    public abstract void execute(@NonNull ExecuteCallback callback);

    public static JMessageContent create(JMessageType contentType) {
        // text, image and share have their own classes; every other type, unknown included, gets
        // JCustomMessageContent.
        switch (contentType) {
            case text:
                return new JTextMessageContent();
            case image:
                return new JImageMessageContent();
            case share:
                return new JShareMessageContent();
            default:
                return new JCustomMessageContent();
        }
    }

    public JMessageContent fromJson(String json) {
        // The string must hold a JSON object.
        return fromJson(new JsonParser().parse(json).getAsJsonObject());
    }

    public abstract JMessageContent fromJson(JsonElement json);

    /**
     * Outcome of execute; the image content posts both methods to the main thread.
     */
    public interface ExecuteCallback {
        void onSuccess();
        void onFailure(IOException exception);
    }

    public interface OnStatusChangedListener {
        void onStatusChanged(int status);
    }
}
