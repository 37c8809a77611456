package com.obvenor.bellerex.jiguang.im;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads members of the IM messages' JSON: an absent or null member gives null (strings) or 0.
 */
public class JsonUtils {

    public static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public static int getInt(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    public static long getLong(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? 0L : element.getAsLong();
    }

    /**
     * Parses JSON text; null or empty text gives null.
     */
    public static JsonElement parse(String json) {
        return TextUtils.isEmpty(json) ? null : JsonParser.parseString(json);
    }
}
