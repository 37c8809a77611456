package com.obvenor.bellerex.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in user's own remark names for other users, kept on this device. Each account has its
 * own store ("remark_" + account id), keyed by the other user's id; the account id is read on each
 * call, as StatusSession does.
 */
@Singleton
public class RemarkStore {
    private final Context context;
    private final Preferences preferences;

    @Inject
    public RemarkStore(Context context, Preferences preferences) {
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    private SharedPreferences getStore() {
        return context.getSharedPreferences("remark_" + preferences.getAccountId(), Context.MODE_PRIVATE);
    }

    /**
     * The remark for the user, or defaultValue when there is none.
     */
    public String getRemark(String userId, String defaultValue) {
        return getStore().getString(userId, defaultValue);
    }

    public void setRemark(String userId, String remark) {
        getStore().edit().putString(userId, remark).apply();
    }

    public void removeRemark(String userId) {
        getStore().edit().remove(userId).apply();
    }
}
