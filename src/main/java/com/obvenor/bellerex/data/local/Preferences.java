/*
 * Stores the signed-in account, user settings and several timestamps in the app's default
 * SharedPreferences, each value under its own fixed key. Setters write through an editor and
 * apply(), which updates the in-memory values at once and writes to disk in the background, so a
 * getter called right after sees the new value. Getters fall back to a default when a key is
 * absent: an empty string, zero, false or null, except the label refresh time, which falls back to
 * the current clock. Every method except the teen-mode pair first offers its call to PatchProxy.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Preferences {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Default preferences of the Context passed in; every key below lives in this one store, so
     * the keys share a single namespace.
     */
    private SharedPreferences preferences;

    public Preferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Writes id and token in one edit so both are applied together, rather than leaving a new id
     * paired with an old token.
     */
    public void saveAccountToken(String accountId, String accountToken) {
        if (PatchProxy.proxy(new Object[]{accountId, accountToken}, this, changeQuickRedirect,
                false, 403, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putString("user_id", accountId).putString(
                "user_token", accountToken).apply();
    }

    /**
     * Removes both keys in one edit; afterwards getAccountId and getAccountToken return the
     * empty-string default, not null.
     */
    public void clearAccountToken() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 404, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().remove("user_id").remove(
                "user_token").apply();
    }

    public String getAccountId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                405, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An absent id reads as an empty string rather than null.
        return this.preferences.getString("user_id", "");
    }

    public String getAccountToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                406, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.preferences.getString("user_token", "");
    }

    public int getUserType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                407, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Returns 0 when setUserType has never been called, and 0 for coins below in the same
        // case.
        return this.preferences.getInt("user_type", 0);
    }

    public void setUserType(int userType) {
        if (PatchProxy.proxy(new Object[]{new Integer(userType)}, this, changeQuickRedirect, false,
                408, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putInt("user_type", userType).apply();
    }

    public int getCoins() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                409, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.preferences.getInt("coins", 0);
    }

    public void setCoins(int coins) {
        if (PatchProxy.proxy(new Object[]{new Integer(coins)}, this, changeQuickRedirect, false,
                410, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putInt("coins", coins).apply();
    }

    public void setNightMode(boolean isNightMode) {
        // The flag goes to the patch hook boxed as a Byte, 1 for true and 0 for false, while the
        // stored value stays a boolean.
        if (PatchProxy.proxy(new Object[]{new Byte(isNightMode ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 411, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putBoolean("night_mode", isNightMode).apply();
    }

    public boolean isNightMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                412, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.preferences.getBoolean("night_mode", false);
    }

    public void setDataVersion(String dataVersion) {
        if (PatchProxy.proxy(new Object[]{dataVersion}, this, changeQuickRedirect, false, 413,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putString("data_version", dataVersion).apply();
    }

    public String getDataVersion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                414, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An unset data version reads as an empty string, not null.
        return this.preferences.getString("data_version", "");
    }

    public void setFollowerHiddenTime(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, this, changeQuickRedirect, false,
                415, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putLong("follower_hidden_time", timestamp).apply();
    }

    public long getFollowerHiddenTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                416, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return this.preferences.getLong("follower_hidden_time", 0L);
    }

    public void setLabelRefreshTime(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, this, changeQuickRedirect, false,
                417, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putLong("label_refresh_time", timestamp).apply();
    }

    public long getLabelRefreshTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                418, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // Unlike the other timestamps, a missing value defaults to System.currentTimeMillis(), so
        // before any setLabelRefreshTime it reads as now: with the clock at 1,000,000 ms, the time
        // elapsed since refresh computes as 0, not 1,000,000.
        return this.preferences.getLong("label_refresh_time", System.currentTimeMillis());
    }

    public long getLastLaunchTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                419, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // A missing value reads as 0L, so the current time minus it equals the full clock reading
        // until setLastLaunchTime has run.
        return this.preferences.getLong("last_launch_time", 0L);
    }

    public void setLastLaunchTime(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, this, changeQuickRedirect, false,
                420, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putLong("last_launch_time", timestamp).apply();
    }

    public String getCachedEditText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                421, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns null, not an empty string, when nothing is cached, so the result needs a null
        // check before use.
        return this.preferences.getString("cached_edit_text", null);
    }

    public void setCachedEditText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 422,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing null removes the key, so getCachedEditText returns null again.
        this.preferences.edit().putString("cached_edit_text", text).apply();
    }

    public long getLastUpgradeTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                423, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // Defaults to 0L like the launch time, standing for an upgrade time that was never
        // recorded.
        return this.preferences.getLong("last_upgrade_time", 0L);
    }

    public void setLastUpgradeTime(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, this, changeQuickRedirect, false,
                424, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.preferences.edit().putLong("last_upgrade_time", timestamp).apply();
    }

    /**
     * The teen-mode pair reads and writes the preference directly, with no PatchProxy check in
     * front.
     */
    public void setTeenMode(boolean isTeenMode) {
        this.preferences.edit().putBoolean("teen_mode", isTeenMode).apply();
    }

    public boolean isTeenMode() {
        return this.preferences.getBoolean("teen_mode", false);
    }
}
