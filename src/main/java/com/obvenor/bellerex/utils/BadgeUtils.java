package com.obvenor.bellerex.utils;

import android.content.Context;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A dot badge on a view (material BadgeDrawable in the anchor's overlay). One badge per anchor:
 * showing again returns the badge already attached, so recycled rows may call show/hide on every
 * bind. The badge follows the anchor's layout.
 */
public class BadgeUtils {

    private static final Map<View, BadgeDrawable> BADGES = new WeakHashMap<>();

    private static final Map<View, View.OnLayoutChangeListener> LISTENERS = new WeakHashMap<>();

    private BadgeUtils() {
        throw new AssertionError();
    }

    public static BadgeDrawable showBadge(Context context, View anchor) {
        BadgeDrawable badge = BADGES.get(anchor);
        if (badge == null) {
            badge = BadgeDrawable.create(context);
            BADGES.put(anchor, badge);
            com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(badge, anchor, null);
            final BadgeDrawable attached = badge;
            // Bound while the row may not be laid out yet: place the badge again on each layout.
            View.OnLayoutChangeListener listener = (v, l, t, r, b, ol, ot, or, ob) ->
                    com.google.android.material.badge.BadgeUtils.setBadgeDrawableBounds(attached, v, null);
            anchor.addOnLayoutChangeListener(listener);
            LISTENERS.put(anchor, listener);
        }
        return badge;
    }

    public static void hideBadge(Context context, View anchor) {
        BadgeDrawable badge = BADGES.remove(anchor);
        if (badge != null) {
            com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(badge, anchor, null);
        }
        View.OnLayoutChangeListener listener = LISTENERS.remove(anchor);
        if (listener != null) {
            anchor.removeOnLayoutChangeListener(listener);
        }
    }
}
