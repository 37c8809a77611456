package com.obvenor.bellerex.extra.textspan;

import android.text.style.URLSpan;
import android.view.View;

import app.base.core.util.UrlRouter;

/**
 * Clicks go through UrlRouter instead of URLSpan's default view intent.
 */
public class InnerURLSpan extends URLSpan {

    public InnerURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        UrlRouter.open(widget.getContext(), getURL());
    }
}
