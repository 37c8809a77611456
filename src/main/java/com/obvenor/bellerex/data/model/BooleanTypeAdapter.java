/*
 * Turns loosely typed JSON into a Boolean, accepting real booleans, numbers and strings.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

    @Override public Boolean deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        if (json instanceof JsonPrimitive) {
            JsonPrimitive value = (JsonPrimitive) json;

            if (value.isBoolean()) {
                return value.getAsBoolean();
            } else if (value.isNumber()) {
                // Numbers pass through getAsInt, so 0.5 truncates to 0 and gives false, while 2
                // gives true.
                return value.getAsInt() != 0;
            } else if (value.isString()) {
                String s = value.getAsString();
                // Only "true" in any letter case or exactly "1" count as true; "yes", "0" and " 1"
                // all give false.
                return "true".equalsIgnoreCase(s) || "1".equals(s);
            }
        }

        // Objects, arrays and any JsonNull that reaches this point yield false rather than an
        // error.
        return false;
    }
}
