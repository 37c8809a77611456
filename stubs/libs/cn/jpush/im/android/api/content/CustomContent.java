/*
 * Stand-in for JMessage's CustomContent (vendor IM SDK, no registry serves it), written from the app's callers.
 * A message of the app's own making: named string and number values.
 */
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

public class CustomContent extends MessageContent {
    private final Map<String, String> stringValues = new HashMap<>();
    private final Map<String, Number> numberValues = new HashMap<>();

    public CustomContent() {
    }

    public void setStringValue(String key, String value) {
        stringValues.put(key, value);
    }

    /** Null when absent. */
    public String getStringValue(String key) {
        return stringValues.get(key);
    }

    public void setNumberValue(String key, Number value) {
        numberValues.put(key, value);
    }

    /** Null when absent. */
    public Number getNumberValue(String key) {
        return numberValues.get(key);
    }
}
