/*
 * An EditText that, while its own text can scroll, asks its parent not to intercept touches, so a
 * drag scrolls the text instead of an enclosing container. The request is lifted on ACTION_UP. The
 * view is its own touch listener and returns false, so normal editing touch handling still runs.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class NestedEditText extends AppCompatEditText implements View.OnTouchListener {

    public NestedEditText(@NonNull Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public NestedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public NestedEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public final boolean canScrollContent() {
        int scrollY = getScrollY();
        int lineIndent = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // lineMinusIndent is how far the laid-out text is taller than the visible content area.
        // Example: text 300px tall in a 200px area gives 100, and the text counts as scrollable
        // when scrollY is above 0 or below 99.
        int lineMinusIndent = getLayout().getHeight() - lineIndent;
        if (lineMinusIndent == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < (lineMinusIndent - 1);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null && canScrollContent()) {
            parent.requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // On ACTION_UP the parent is allowed to intercept again, ready for the next
                // gesture.
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
