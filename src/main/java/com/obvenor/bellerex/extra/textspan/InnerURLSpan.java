package com.obvenor.bellerex.extra.textspan;

import android.text.style.URLSpan;
import android.view.View;

import com.obvenor.bellerex.common.Navigator;

/**
 * Clicks go through Navigator instead of URLSpan's default view intent.
 */
public class InnerURLSpan extends URLSpan {

    public InnerURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        Navigator.go(widget.getContext(), getURL());
    }
}
