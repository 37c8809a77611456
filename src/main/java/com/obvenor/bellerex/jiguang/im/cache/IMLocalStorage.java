/*
 * Stores IMKitUser profiles as Gson JSON strings in a private SharedPreferences file, keyed by
 * user id, so they persist across app restarts.
 */
package com.obvenor.bellerex.jiguang.im.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.obvenor.bellerex.jiguang.im.IMKitUser;

public class IMLocalStorage {
    private static final String STORAGE_NAME = "im_user_caches";

    private Context context;
    private final Gson gson = new Gson();

    public IMLocalStorage(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the id has no entry; otherwise each call deserializes a fresh IMKitUser
     * from the stored string.
     */
    public IMKitUser getChatKitUser(String userId) {
        String json = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
                .getString(userId, null);
        if (json != null) {
            return gson.fromJson(json, IMKitUser.class);
        }
        return null;
    }

    /**
     * A null user is ignored, an existing entry for the same id is overwritten, and apply() writes
     * to disk asynchronously.
     */
    public void putChatKitUser(IMKitUser chatKitUser) {
        if (chatKitUser != null) {
            context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putString(chatKitUser.getUserId(), gson.toJson(chatKitUser))
                    .apply();
        }
    }
}
