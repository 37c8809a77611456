/*
 * Stand-in for JMessage's MessageContent (vendor IM SDK, no registry serves it), written from the app's callers.
 * What a message carries, with string extras.
 */
package cn.jpush.im.android.api.content;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent implements Serializable {
    private final Map<String, String> stringExtras = new HashMap<>();

    public void setStringExtra(String key, String value) {
        stringExtras.put(key, value);
    }

    public String getStringExtra(String key) {
        return stringExtras.get(key);
    }
}
