/*
 * A URLSpan whose click passes its URL and the clicked view's context to Navigator.go instead of
 * using URLSpan's default handling, so links in styled text open through Navigator.
 */
package com.obvenor.bellerex.common.textspan;

import android.text.style.URLSpan;
import android.view.View;

import com.obvenor.bellerex.common.Navigator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InnerURLSpan extends URLSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public InnerURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 187, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        Navigator.go(widget.getContext(), getURL());
    }
}
