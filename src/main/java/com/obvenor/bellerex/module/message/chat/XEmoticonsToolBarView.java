/*
 * Extends EmoticonsToolBarView with its two constructors and with clearViews, which calls
 * removeAllViews on the inherited f and then clear on c.
 */
package com.obvenor.bellerex.module.message.chat;

import android.content.Context;
import android.util.AttributeSet;

import sj.keyboard.widget.EmoticonsToolBarView;

public class XEmoticonsToolBarView extends EmoticonsToolBarView {
    public XEmoticonsToolBarView(Context context) {
        super(context);
    }

    public XEmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearViews() {
        f.removeAllViews();
        c.clear();
    }
}
