/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsIndicatorView (no registry serves it), written from
 * the app's callers: a row of page dots for the shown emoticon set. playTo(position, set) rebuilds
 * the dots for a set, playBy(oldPosition, newPosition, set) moves the selected dot.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import sj.keyboard.data.PageSetEntity;

public class EmoticonsIndicatorView extends LinearLayout {
    private final int dotSize;

    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the dots of this set with this one selected. */
    public void playTo(int position, PageSetEntity pageSetEntity) {
        removeAllViews();
        if (pageSetEntity == null || !pageSetEntity.isShowIndicator() || pageSetEntity.getPageCount() <= 1) {
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        for (int i = 0; i < pageSetEntity.getPageCount(); i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.leftMargin = params.rightMargin = dotSize / 2;
            addView(dot, params);
        }
        select(position);
    }

    /** Moves the selection to the new dot. */
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        if (pageSetEntity != null && getChildCount() != pageSetEntity.getPageCount()) {
            playTo(newPosition, pageSetEntity);
        } else {
            select(newPosition);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
