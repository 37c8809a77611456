/*
 * Rotates through a string array in a TextSwitcher, sliding each new entry up from below while the
 * old one slides out above. One Runnable advances currentIndex, sets the text and posts itself
 * again after INTERVAL. It is posted on attach, and by setEntries when the view is attached. It is
 * removed on detach and before each new posting, so only one chain runs. With zero or one entry
 * the Runnable stops without posting again, and the text stays still.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Shows its entries one after another, each scrolling up into view every few seconds while the
 * view is attached. Text size and colour come from android:textSize and android:textColor.
 */
public class ScrollingText extends TextSwitcher {

    /**
     * Delay in milliseconds between entry changes.
     */
    private static final long INTERVAL = 3000L;

    /**
     * Never null, because setEntries replaces null with an empty array, so next reads length
     * without a null check.
     */
    private String[] entries = new String[0];
    private int currentIndex;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (entries.length > 1) {
                // The modulo wraps back to the first entry: with 3 entries the index runs 0, 1, 2,
                // 0.
                currentIndex = (currentIndex + 1) % entries.length;
                setText(entries[currentIndex]);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ScrollingText(Context context) {
        this(context, null);
    }

    public ScrollingText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 of the result follow this array's order, textSize then textColor.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // The 14sp default is converted to pixels because getDimension returns pixels and the
        // factory sets the size in COMPLEX_UNIT_PX.
        final float textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        final int textColor = a.getColor(1, Color.GRAY);
        a.recycle();
        // TextSwitcher calls the factory for each of its two child views, so both get the same
        // style.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(textColor);
            return textView;
        });
        // Moves from one own height below to rest, so the new text rises into view over 300 ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        // Moves the old text from rest to one own height above.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Replaces the entries and shows the first one at once; null or empty clears the text. */
    public void setEntries(String[] entries) {
        // Cancels the pending step first, so the old chain cannot fire against the new array.
        removeCallbacks(next);
        this.entries = entries != null ? entries : new String[0];
        currentIndex = 0;
        // setCurrentText shows the text without animation; null clears it.
        setCurrentText(this.entries.length > 0 ? this.entries[0] : null);
        // When the view is not attached, onAttachedToWindow starts the cycle later.
        if (isAttachedToWindow()) postDelayed(next, INTERVAL);
    }

    /** Index in the entries of the text shown now. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a single pending callback even if attach happens more than
        // once.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle so no callback runs on a detached view.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
