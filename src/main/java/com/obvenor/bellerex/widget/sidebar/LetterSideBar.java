/*
 * Draws a vertical index of A to Z plus '#' centred in the view, and maps vertical touches on it
 * to a letter reported to a listener. onDraw recomputes the row height and the top and bottom of
 * the letter block on every pass. onTouchEvent and indexAt depend on those values, so touches are
 * mapped with the geometry of the latest draw. While a finger is down the bar shows the touch
 * background and the float view; lifting or cancelling clears both. The float view has to be set
 * before touches arrive, since every handled touch path changes its visibility.
 */
package com.obvenor.bellerex.widget.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.obvenor.bellerex.R;

public class LetterSideBar extends View {


    /**
     * When true, a press or move outside startY..endY is not taken as a letter and falls through
     * to the default View handling.
     */
    public boolean limitTouchToLetters = true;

    /**
     * The array order is the index passed to the listener, so '#' is always reported as 26.
     */
    public final char[] letters = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U',
            'V', 'W', 'X', 'Y', 'Z', '#'
    };

    public float letterHeight; // 一个字母的高度
    public float startY; // 第一个字母绘制的开始Y
    public float endY; // 最后一个字母绘制的结束Y

    @ColorInt
    public int textColor; // 文字颜色
    @ColorInt
    public int touchBackgroundColor; // 触摸时背景颜色
    public float textSize; // 文字大小
    public Paint paint;
    public OnTouchSectionListener touchSectionListener;
    public View floatView;
    public DisplayMetrics displayMetrics;

    public LetterSideBar(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterSideBar);

        // Index 1 of the styleable gives the text colour, default opaque dark grey; index 0 gives
        // the touch background, default faint translucent black.
        textColor = a.getColor(1, 0xFF555555);
        touchBackgroundColor = a.getColor(0, 0x10000000);

        // Display metrics must be loaded first, because initPaint converts sp to px through them.
        initDisplayMetrics();
        initPaint();
        initDimensions();

        a.recycle();
    }

    public final void initDisplayMetrics() {
        displayMetrics = getResources().getDisplayMetrics();
    }

    public final void initPaint() {
        textSize = spToPx(14);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the horizontal middle of each glyph.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    public final void initDimensions() {
        dpToPx(2);
        dpToPx(66);
    }

    public View getFloatView() {
        return floatView;
    }

    public OnTouchSectionListener getOnTouchSectionListener() {
        return touchSectionListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获得宽度
        int width = getWidth();
        int height = getHeight();

        int x = width / 2; // 中心点的x

        // The height is split into 30 rows with integer division, though only 27 letters are
        // drawn, which leaves margin above and below. Example: a height of 600 gives letterHeight
        // 20, a block of 540, startY 30 and endY 570.
        letterHeight = height / 30;
        float allLettersHeight = letterHeight * letters.length;
        startY = (height - allLettersHeight) / 2;
        endY = startY + allLettersHeight;

        // 第一个字母开始的位置
        float y = height/2 - allLettersHeight/2f + letterHeight/2 - (paint.ascent() + paint.descent())/2;

        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(String.valueOf(letters[i]), x, y + letterHeight * i, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                floatView.setVisibility(View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_DOWN:
                // A press starts a selection only inside the letter block, unless
                // limitTouchToLetters is off.
                if (!limitTouchToLetters || (touchY >= startY && touchY <= endY)) {
                    setBackgroundColor(touchBackgroundColor);
                    floatView.setVisibility(View.VISIBLE);
                    onTouchAt(touchY);
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (!limitTouchToLetters || (touchY >= startY && touchY <= endY)) {
                    onTouchAt(touchY);
                    return true;
                }
                break;
        }
        // Unaccepted presses and moves are left to the default View behaviour.
        return super.onTouchEvent(event);
    }

    public void setFloatView(View floatView) {
        this.floatView = floatView;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener touchSectionListener) {
        this.touchSectionListener = touchSectionListener;
    }

    /**
     * Reports the letter under y to the listener on every accepted press and move, so a drag
     * repeats the same letter. With no listener set it does nothing.
     */
    public final void onTouchAt(float y) {
        int position = indexAt(y);
        if (position >= letters.length)
            return;

        char c = letters[position];
        if (null == touchSectionListener) return;

        touchSectionListener.onTouchSection(position, c);
    }


    public final int indexAt(float y) {
        // Example: with startY 30 and letterHeight 20, y 95 gives 65/20 = 3, which is 'D'. Touches
        // above the block clamp to 0, and those below it clamp to 26.
        int index = (int) ((y - startY) / letterHeight);
        if (index <= 0)
            return 0;
        if (index >= letters.length)
            return letters.length - 1;

        return index;
    }

    public final float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public final float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
    }


    public interface OnTouchSectionListener {
        void onTouchSection(int position, char letter);
    }
}
