/*
 * Stand-in for cncoderx wheelview's WheelView (no registry serves it), written from the app's
 * callers: a vertical wheel of text entries, the current one in the middle; drag or fling to turn
 * it, and it settles on an entry. Entries come from setEntries or from the layout's
 * android:entries. The listener hears every change of the current index.
 */
package com.cncoderx.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnWheelChangedListener {
        void onChanged(WheelView view, int oldIndex, int newIndex);
    }

    private final List<CharSequence> entries = new ArrayList<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private OnWheelChangedListener listener;
    private int currentIndex;
    private float offset; // scroll distance from the current entry, in px (positive: towards later entries)
    private float lastY;
    private final int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        itemHeight = (int) (paint.getFontSpacing() * 2.2f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] fromLayout = a.getTextArray(0);
            a.recycle();
            if (fromLayout != null) entries.addAll(Arrays.asList(fromLayout));
        }
    }

    public void setEntries(CharSequence... entries) {
        setEntries(entries == null ? null : Arrays.asList(entries));
    }

    public void setEntries(Collection<? extends CharSequence> entries) {
        this.entries.clear();
        if (entries != null) this.entries.addAll(entries);
        scroller.forceFinished(true);
        offset = 0;
        int old = currentIndex;
        currentIndex = this.entries.isEmpty() ? 0 : Math.min(currentIndex, this.entries.size() - 1);
        if (old != currentIndex && listener != null) listener.onChanged(this, old, currentIndex);
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        if (entries.isEmpty()) return;
        index = Math.max(0, Math.min(index, entries.size() - 1));
        scroller.forceFinished(true);
        offset = 0;
        changeIndex(index);
        invalidate();
    }

    /** The current entry, or null when there are none. */
    public CharSequence getCurrentItem() {
        return entries.isEmpty() ? null : entries.get(currentIndex);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private void changeIndex(int index) {
        int old = currentIndex;
        currentIndex = index;
        if (old != index && listener != null) listener.onChanged(this, old, index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        int shift = Math.round(offset / itemHeight);
        float rest = offset - shift * itemHeight;
        int middle = currentIndex + shift;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = middle + i;
            if (index < 0 || index >= entries.size()) continue;
            float y = centerY + i * itemHeight - rest;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(entries.get(index).toString(), centerX, y + baseline, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (entries.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                int start = Math.round(offset);
                int min = -currentIndex * itemHeight;
                int max = (entries.size() - 1 - currentIndex) * itemHeight;
                scroller.fling(0, start, 0, velocity, 0, 0, min, max);
                // Settle on an entry: round the fling's end to a whole item.
                int end = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                scroller.setFinalY(Math.max(min, Math.min(max, end)));
                // fall through
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                if (scroller.isFinished()) settle();
                postInvalidateOnAnimation();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollBy(float dy) {
        float min = -currentIndex * itemHeight;
        float max = (entries.size() - 1 - currentIndex) * itemHeight;
        offset = Math.max(min, Math.min(max, offset + dy));
        invalidate();
    }

    /** Turns the whole-item part of the offset into a new current index. */
    private void settle() {
        int shift = Math.round(offset / itemHeight);
        int oldOffset = Math.round(offset);
        offset = 0;
        if (shift != 0) changeIndex(Math.max(0, Math.min(entries.size() - 1, currentIndex + shift)));
        int remaining = oldOffset - shift * itemHeight;
        if (remaining != 0) {
            offset = remaining;
            scroller.startScroll(0, remaining, 0, -remaining);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }
}
