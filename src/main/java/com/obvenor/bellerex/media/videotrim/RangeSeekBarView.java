/*
 * Maps times to x positions linearly between two side paddings, and touch positions back to times.
 * A touch down picks the thumb nearest the finger and holds it in pressedThumb until the finger
 * lifts. Each move changes only that thumb's value, kept inside the window and minShootTime away
 * from the other thumb. The selected values drive the shading and thumb positions, while the text
 * above comes from rangeStart and rangeEnd, which only the constructor and updateRange set. The
 * setters only store values and redraw; none of them reports to the listener.
 */
package com.obvenor.bellerex.media.videotrim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

/**
 * The range bar over the frame strip of the trim screen: two thumbs choose [min, max] of the
 * window [absoluteMin, absoluteMax] (ms), at least minShootTime apart. The chosen times (given by
 * updateRange) are written above the thumbs. Drags are reported to the listener with the touch
 * action (down, move while notifyWhileDragging, up).
 */
public class RangeSeekBarView extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeChanged(RangeSeekBarView bar, long minValue, long maxValue, int action, boolean isMin,
                            Thumb pressedThumb);
    }

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    private long selectedMinValue;
    private long selectedMaxValue;
    private long minShootTime;
    private long rangeStart;
    private long rangeEnd;
    private boolean notifyWhileDragging;
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;
    private final float padding;

    public RangeSeekBarView(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        // A maximum at or below the minimum becomes minimum + 1, so valueToX and xToValue never
        // work on an empty window.
        this.absoluteMaxValue = Math.max(absoluteMaxValue, absoluteMinValue + 1);
        this.selectedMinValue = absoluteMinValue;
        this.selectedMaxValue = this.absoluteMaxValue;
        this.rangeStart = selectedMinValue;
        this.rangeEnd = selectedMaxValue;
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        padding = 20 * density;
        thumbPaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
        textPaint.setColor(Color.WHITE);
        // The text size uses scaled density so it follows the user's font size; the 70 dp height
        // leaves a top band for the text.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (70 * density)));
    }

    public void setSelectedMinValue(long value) {
        // Clamped to the window only; the minShootTime gap is kept by dragging, not here.
        selectedMinValue = clamp(value);
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMaxValue = clamp(value);
        invalidate();
    }

    public long getSelectedMinValue() {
        return selectedMinValue;
    }

    public long getSelectedMaxValue() {
        return selectedMaxValue;
    }

    /**
     * The times to show for the two thumbs (video times, which may be past the window).
     */
    public void updateRange(long start, long end) {
        // Not clamped or checked against the selected values.
        rangeStart = start;
        rangeEnd = end;
        invalidate();
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private long clamp(long value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    private float valueToX(long value) {
        // Linear over the width between the paddings. With a 1000 px view, 60 px padding and a
        // 0–15000 ms window, 7500 ms lands at 60 + 880 / 2 = 500.
        float usable = getWidth() - 2 * padding;
        return padding + usable * (value - absoluteMinValue) / (float) (absoluteMaxValue - absoluteMinValue);
    }

    private long xToValue(float x) {
        // The usable width is at least 1, so a view not yet laid out does not divide by zero.
        // Positions beyond the paddings clamp to the window's ends.
        float usable = Math.max(1f, getWidth() - 2 * padding);
        float fraction = Math.max(0f, Math.min(1f, (x - padding) / usable));
        return absoluteMinValue + (long) (fraction * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bars start 1.6 text heights down, leaving the top band for the times.
        float top = textPaint.getTextSize() * 1.6f;
        float bottom = getHeight();
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        canvas.drawRect(padding, top, minX, bottom, shadePaint);
        canvas.drawRect(maxX, top, getWidth() - padding, bottom, shadePaint);
        // The min thumb sits left of its position and the max thumb right of its own, so both
        // frame the selection without covering it.
        canvas.drawRect(new RectF(minX - thumbWidth, top, minX, bottom), thumbPaint);
        canvas.drawRect(new RectF(maxX, top, maxX + thumbWidth, bottom), thumbPaint);
        canvas.drawRect(minX, top, maxX, top + 2, thumbPaint);
        canvas.drawRect(minX, bottom - 2, maxX, bottom, thumbPaint);
        // The baseline sits at one text height. The start time aligns left with the min thumb's
        // outer edge, and the end time below aligns right with the max thumb's outer edge.
        canvas.drawText(formatTime(rangeStart), minX - thumbWidth, textPaint.getTextSize(), textPaint);
        String end = formatTime(rangeEnd);
        canvas.drawText(end, maxX + thumbWidth - textPaint.measureText(end), textPaint.getTextSize(), textPaint);
    }

    private static String formatTime(long ms) {
        // Minutes are not wrapped into hours: 75300 ms shows 01:15, and one hour shows 60:00.
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float minDistance = Math.abs(x - valueToX(selectedMinValue));
                float maxDistance = Math.abs(x - valueToX(selectedMaxValue));
                // A press more than three thumb widths from both thumbs is declined. Returning
                // false on the down event means the view gets no more events of that gesture.
                if (Math.min(minDistance, maxDistance) > thumbWidth * 3) {
                    pressedThumb = null;
                    return false;
                }
                // Equal distances choose the min thumb.
                pressedThumb = minDistance <= maxDistance ? Thumb.MIN : Thumb.MAX;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyListener(action);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == null) {
                    return false;
                }
                moveThumb(x);
                if (notifyWhileDragging) {
                    notifyListener(action);
                }
                return true;
            // A cancelled drag still moves the thumb to the last position and is reported as
            // ACTION_UP, so the listener sees one end event per drag.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb == null) {
                    return false;
                }
                moveThumb(x);
                // Reported before pressedThumb is cleared, so the listener still learns which
                // thumb moved.
                notifyListener(MotionEvent.ACTION_UP);
                pressedThumb = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        long value = xToValue(x);
        if (pressedThumb == Thumb.MIN) {
            // The min thumb stays at least minShootTime below the max: with max 10000 and
            // minShootTime 3000, dragging it to 8000 leaves it at 7000. The outer max with
            // absoluteMinValue wins when the gap does not fit.
            selectedMinValue = Math.max(absoluteMinValue, Math.min(value, selectedMaxValue - minShootTime));
        } else if (pressedThumb == Thumb.MAX) {
            // The same rule for the max thumb, bounded by the window's end.
            selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue + minShootTime));
        }
        invalidate();
    }

    private void notifyListener(int action) {
        if (listener != null) {
            listener.onRangeChanged(this, selectedMinValue, selectedMaxValue, action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }
}
