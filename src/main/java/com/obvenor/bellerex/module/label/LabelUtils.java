/*
 * Tells whether a label text is one of three fixed category names, held as the string resources
 * clq, caq and xyq, by comparing it with each in turn and returning true at the first match.
 */
package com.obvenor.bellerex.module.label;

import android.content.Context;
import android.text.TextUtils;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Title: LabelUtils
 * <p>
 */
public class LabelUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isCategoryLabel(Context context, String label) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, label}, null, changeQuickRedirect, true, 4184, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The comparison is exact and case-sensitive against the text for the current locale, so a
        // label saved while another language was active does not match.
        if (TextUtils.equals(context.getString(R.string.clq), label)) {
            return true;
        }
        if (TextUtils.equals(context.getString(R.string.caq), label)) {
            return true;
        }
        if (TextUtils.equals(context.getString(R.string.xyq), label)) {
            return true;
        }
        return false;
    }
}
