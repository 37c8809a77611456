/*
 * Decides guest mode from whether the default shared preferences hold a non-empty "user_token",
 * and in guest mode starts the login screen, either directly or for a result through DummyFragment
 * with a callback.
 */
package com.obvenor.bellerex.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.base.DummyFragment;

public class Apps {
    /**
     * Returns true after starting the login screen when no token is stored; Navigator returns
     * early on true instead of opening the requested page.
     */
    public static boolean isGuestModeWithModal(Activity activity) {
        boolean guestMode = isGuestMode(activity);
        if (guestMode) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return guestMode;
    }

    public static boolean isGuestModeWithModal(Activity activity, DummyFragment.ResultCallback resultCallback) {
        boolean guestMode = isGuestMode(activity);
        if (guestMode) {
            // The login screen is started for a result through DummyFragment, which passes the
            // outcome to resultCallback.
            DummyFragment.startForResult(activity, new Intent(activity, LoginActivity.class),
                    108, resultCallback);
        }
        return guestMode;
    }

    public static boolean isGuestMode(Context context) {
        // A missing key yields null, and null and an empty string both count as guest mode.
        return TextUtils.isEmpty(getAccountToken(context));
    }

    private static String getAccountToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_token", null);
    }
}
