/*
 * Shows text cut to a set number of lines, ending in an inline link that expands it; once
 * expanded, a second link collapses it again. Text stored by setContent is laid out in a
 * DynamicLayout at textWidth to count its lines. buildText then picks a cut point on the last
 * visible line, appends the clickable link with an optional icon, and sets the result as the
 * view's text. The expanded flag turns true on first attach and decides whether setContent lays
 * out at once. refreshText retries through post until the view has a width, and toggleAnimated
 * moves currentLines between collapsedLines and fullLineCount, rebuilding at each step.
 */
package com.obvenor.bellerex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;


import java.util.Locale;

import bellerex.obvenor.com.R;

/**
 * 支持伸缩的TextView
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * The view's own TextPaint, taken in initAttributes; it backs every DynamicLayout and measures
     * the link text and padding spaces.
     */
    public TextPaint paint;
    /**
     * Layout of the whole content at textWidth, replaced on every buildContent; buildText reads
     * line starts, ends and widths from it.
     */
    public DynamicLayout layout;
    public CharSequence content;
    /**
     * Turns true on first attach and stays true; setContent lays text out only while it is true.
     */
    public boolean expanded;
    public int collapsedLines;
    /**
     * Lines to show: below fullLineCount the text is cut and gets the expand link, and at or above
     * it the full text shows.
     */
    public int currentLines;
    /**
     * Line count of the whole content at textWidth, set by buildContent.
     */
    public int fullLineCount;
    public boolean showExpand = true;
    public boolean collapsible = true;
    public boolean justify = false;
    public String expandText;
    public String collapseText;
    public Drawable expandIcon;
    public Drawable collapseIcon;
    public int collapseColor;
    public int expandColor;
    /**
     * Layout width in pixels; it stays 0 until refreshText takes it from the view width minus
     * horizontal padding, and it is not recomputed once positive.
     */
    public int textWidth;
    public OnToggleStateChangedListener listener;

    public static int retryCount;

    /**
     * Posted width retries for this instance; onSizeChanged resets it to 0.
     */
    private int widthRetries;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        // Falls back to the platform TextView style when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        // LinkMovementMethod is what lets the ClickableSpan links built in buildText receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The first layout runs here; because refreshText runs before the flag is set, a
                // retry it posts sees expanded true by the time setContent runs, and so lays out
                // again.
                if (!expanded) {
                    refreshText();
                }
                expanded = true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Reads the styled attributes into fields, falling back to 3 collapsed lines, the string
     * resources for both link texts and the green colour resource; with no attrs the icons stay
     * null and the three boolean options keep their field defaults.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.ExpandableTextView, defStyleAttr, 0);
            collapsedLines = a.getInt(8, 3);
            collapsible = a.getBoolean(4, true);
            showExpand = a.getBoolean(3, true);
            justify = a.getBoolean(9, false);

            expandText = a.getString(7);
            collapseText = a.getString(2);
            if (TextUtils.isEmpty(expandText)) {
                expandText = context.getString(R.string.expand);
            }
            if (TextUtils.isEmpty(collapseText)) {
                collapseText = context.getString(R.string.collapse);
            }

            collapseColor = a.getColor(5,
                    ContextCompat.getColor(context, R.color.green));
            expandColor = a.getColor(0,
                    ContextCompat.getColor(context, R.color.green));

            // icon
            collapseIcon = a.getDrawable(6);
            // Each icon is tinted with its link colour and given its intrinsic size as bounds,
            // because a drawable's bounds start empty.
            if (collapseIcon != null) {
                collapseIcon.setTint(collapseColor);
                collapseIcon.setBounds(0, 0, collapseIcon.getIntrinsicWidth(), collapseIcon.getIntrinsicHeight());
            }
            expandIcon = a.getDrawable(1);
            if (expandIcon != null) {
                expandIcon.setTint(expandColor);
                expandIcon.setBounds(0, 0, expandIcon.getIntrinsicWidth(), expandIcon.getIntrinsicHeight());
            }

            currentLines = collapsedLines;

            a.recycle();
        } else {
            collapsedLines = 3;
            currentLines = collapsedLines;
            expandText = context.getString(R.string.expand);
            collapseText = context.getString(R.string.collapse);
            collapseColor = ContextCompat.getColor(context, R.color.green);
            expandColor = ContextCompat.getColor(context, R.color.green);
        }
        paint = getPaint();
        // paint is the view's own TextPaint, so this style also applies when the view draws its
        // text.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Lays content out at textWidth with 1.2 line spacing to count its lines, and cuts only when
     * collapsing is allowed and the text runs past collapsedLines. For example, 5 lines with
     * collapsedLines 3 takes the cut branch, while 3 lines shows as is. The builder returned has
     * already been set as text by buildText.
     */
    public final SpannableStringBuilder buildContent(CharSequence content) {
        layout = new DynamicLayout(content, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f,
                0f, true);
        fullLineCount = layout.getLineCount();
        if (collapsible && fullLineCount > collapsedLines) {
            return buildText(content, true);
        }
        return buildText(content, false);
    }

    public final void refreshText() {
        if (content == null) {
            return;
        }
        // Every refresh starts from the collapsed line count, so new text from setContent shows
        // collapsed.
        currentLines = collapsedLines;
        // Padding is subtracted because the layout fills only the content area.
        if (textWidth <= 0 && getWidth() > 0) {
            textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        }
        // setContent calls refreshText again only when expanded is true. Each instance counts its
        // own retries.
        if (textWidth <= 0) {
            // 宽度未知时稍后重试，重试超过10次后先清空文本
            if (widthRetries > 10) {
                setText("");
                return;
            }
            // Runs after the current pass, when the view may have been measured, and tries again
            // through setContent.
            post(() -> {
                widthRetries++;
                setContent(content.toString());
            });
        } else {
            buildContent(content.toString());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Acts only while no width has been taken and layout is enabled; the reset gives
        // refreshText a fresh set of retries now that a width exists.
        if (textWidth <= 0 && w > 0 && expanded) {
            widthRetries = 0;
            post(this::refreshText);
        }
    }

    /**
     * isFull means the text may be cut. With currentLines below fullLineCount, the text stops on
     * line currentLines - 1 and the expand link follows. Otherwise the whole text shows, followed
     * by the collapse link when showExpand is set. Without isFull the content is used unchanged,
     * and in every case the builder also becomes the view's text.
     */
    public final SpannableStringBuilder buildText(CharSequence content, boolean isFull) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (isFull) {
            if (currentLines < fullLineCount) {
                int i = currentLines - 1;
                int end = layout.getLineEnd(i);
                int start = layout.getLineStart(i);
                float width = layout.getLineWidth(i);
                String cf = getCollapseFormatText();
                float cw = paint.measureText(cf);
                // findFitIndex gives the offset at which to cut that line so the link text fits
                // after it.
                int lastEnd = findFitIndex(content, cf, end, start, width, cw, 0);

                String text = TextUtils.substring(content, 0, lastEnd);
                // Dropping a trailing newline keeps the link on the same line as the cut text.
                if (text.endsWith("\n")) {
                    text = text.substring(0, text.length() - 1);
                }
                ssb.append(text);
                // Justify pads with spaces so the link ends near the average width of the lines
                // above it.
                if (justify) {
                    float totalWidth = 0;
                    for (int j = 0; j < i; j++) {
                        totalWidth += layout.getLineWidth(j);
                    }
                    // When i is 0 this is a float 0/0, which is NaN, so delta > 0 fails and no
                    // spaces are added.
                    float averageWidth = totalWidth / i;
                    float delta = averageWidth - width - paint.measureText(cf);
                    if (delta > 0) {
                        float spaceWidth = paint.measureText(" ");
                        int count = 0;
                        // count ends as the fewest spaces that reach delta, and the decrement
                        // keeps the padding under delta; for example, delta 25 with spaces 10 wide
                        // gives 3, then 2.
                        while (count * spaceWidth < delta) {
                            count++;
                        }
                        count--;
                        for (int j = 0; j < count; j++) {
                            ssb.append(" ");
                        }
                    }
                }

                SpannableString spanCollapse = new SpannableString(cf);
                // The '@' in the format text is covered by an IconSpan when an icon exists.
                int iconIdx = cf.indexOf('@');
                if (collapseIcon != null && iconIdx >= 0) {
                    IconSpan imageSpan = new IconSpan(collapseIcon);
                    spanCollapse.setSpan(imageSpan, iconIdx, iconIdx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // Only the part from expandText onward is clickable, so the leading dots and
                // spaces are not; a tap toggles and reports true to the listener.
                spanCollapse.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        toggle(ExpandableTextView.this, true);
                        if (getToggleListener(ExpandableTextView.this) != null) {
                            getToggleListener(ExpandableTextView.this).onStateChanged(true);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Colours the link and drops the underline that ClickableSpan draws by
                        // default.
                        ds.setColor(collapseColor);
                        ds.setUnderlineText(false);
                    }
                }, cf.indexOf(expandText), cf.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(spanCollapse);
            } else {
                ssb.append(content);
                if (showExpand) {
                    String ef = getExpandFormatText();
                    if (justify) {
                        // Same padding rule as above, measured against the last line of the full
                        // text.
                        int i = layout.getLineCount() - 1;
                        float width = layout.getLineWidth(i);
                        float totalWidth = 0;
                        for (int j = 0; j < i; j++) {
                            totalWidth += layout.getLineWidth(j);
                        }
                        float averageWidth = totalWidth / i;
                        float delta = averageWidth - width - paint.measureText(ef);
                        if (delta > 0) {
                            float spaceWidth = paint.measureText(" ");
                            int count = 0;
                            while (count * spaceWidth < delta) {
                                count++;
                            }
                            count--;
                            for (int j = 0; j < count; j++) {
                                ssb.append(" ");
                            }
                        }
                    }
                    SpannableString spanExpand = new SpannableString(ef);
                    int iconIdx = ef.indexOf('@');
                    if (expandIcon != null && iconIdx >= 0) {
                        IconSpan imageSpan = new IconSpan(expandIcon);
                        spanExpand.setSpan(imageSpan, iconIdx, iconIdx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // A tap here toggles back and reports false to the listener.
                    spanExpand.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            toggle(ExpandableTextView.this, true);
                            if (getToggleListener(ExpandableTextView.this) != null) {
                                getToggleListener(ExpandableTextView.this).onStateChanged(false);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(expandColor);
                            ds.setUnderlineText(false);
                        }
                    }, ef.indexOf(collapseText), ef.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(spanExpand);
                }
            }
        } else {
            ssb.append(content);
        }
        // A transparent highlight hides the selection colour that LinkMovementMethod shows while a
        // link is pressed.
        setHighlightColor(Color.TRANSPARENT);
        setText(ssb);
        return ssb;
    }

    /**
     * Estimates how many characters fit once cw plus delta is reserved, by scaling the line's
     * character count by the free share of its width; when that estimate is no longer than format,
     * the line end is used. Otherwise it measures the estimated run and, if too wide, retries with
     * one more space width reserved. For example, width 300, cw 60, start 80 and end 120 give avg
     * 240 * 40 / 300 = 32, so 112 is returned if chars 80 to 112 measure at most 240.
     */
    public final int findFitIndex(CharSequence content, String format, int end, int start, float width,
                                  float cw, float delta) {
        int avg = (int) ((width - (cw + delta)) * (end - start) / width);
        if (avg <= format.length()) {
            return end;
        }
        int last = start + avg;
        if (paint.measureText(TextUtils.substring(content, start, last)) <= width - cw) {
            return last;
        }
        return findFitIndex(content, format, end, start, width, cw, delta + paint.measureText(" "));
    }

    // 末尾的 '@' 为图标占位符
    private String getCollapseFormatText() {
        // Link text for the cut state: expandText after dots and two spaces, or after two spaces
        // alone when justify pads instead, with an icon slot when collapseIcon is set.
        return collapseIcon != null ? String.format(Locale.getDefault(), justify ? "  %s@" : "...  %s@",
                expandText) : String.format(Locale.getDefault(), justify ? "  %s" : "...  %s",
                expandText);
    }

    private String getExpandFormatText() {
        // Link text for the expanded state: two spaces and collapseText, with an icon slot only
        // when expandIcon is set.
        return expandIcon != null ? String.format(Locale.getDefault(), "  %s@", collapseText)
                : String.format(Locale.getDefault(), "  %s", collapseText);
    }

    /**
     * The direction is fixed by the state at the call: cut text expands to fullLineCount, and full
     * text collapses to collapsedLines only when showExpand is set. When animated, each frame of a
     * 100 ms run sets an interpolated line count and rebuilds; for example, collapsedLines 3,
     * fullLineCount 10 and f 0.5 give 3 + (int) 3.5 = 6 lines.
     */
    public final void toggleAnimated(boolean animate) {
        boolean isCollapsed = currentLines < fullLineCount;
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.addUpdateListener(animation -> {
                Float f = (Float) animation.getAnimatedValue();
                if (isCollapsed) {
                    currentLines = collapsedLines + (int) ((fullLineCount - collapsedLines) * f);
                } else {
                    if (showExpand) {
                        currentLines = collapsedLines + (int) ((fullLineCount - collapsedLines) * (1 - f));
                    }
                }
                // Every frame builds a new DynamicLayout through buildContent.
                setText(buildContent(content));
            });
            animator.setDuration(100);
            animator.start();
        } else {
            if (isCollapsed) {
                // This equals fullLineCount, which picks the full-text branch in buildText.
                currentLines = collapsedLines + (fullLineCount - collapsedLines);
            } else {
                if (showExpand) {
                    currentLines = collapsedLines;
                }
            }
            setText(buildContent(content));
        }
    }

    public OnToggleStateChangedListener getOnToggleStateChangedListener() {
        return listener;
    }

    /**
     * Before the first attach the text is only stored; the attach listener lays it out later.
     */
    public void setContent(String content) {
        this.content = content;
        if (expanded) {
            refreshText();
        }
    }

    public void setOnToggleStateChangedListener(OnToggleStateChangedListener listener) {
        this.listener = listener;
    }

    public static boolean isExpanded(ExpandableTextView view) {
        return view.expanded;
    }

    public static void relayout(ExpandableTextView view) {
        view.refreshText();
    }

    public static boolean setExpanded(ExpandableTextView view, boolean expanded) {
        // Returns the value just assigned.
        return view.expanded = expanded;
    }

    public static OnToggleStateChangedListener getToggleListener(ExpandableTextView view) {
        return view.listener;
    }

    public static int getCollapseColor(ExpandableTextView view) {
        return view.collapseColor;
    }

    public static int getExpandColor(ExpandableTextView view) {
        return view.expandColor;
    }

    public static void toggle(ExpandableTextView view, boolean animate) {
        // The link spans call this with animate true.
        view.toggleAnimated(animate);
    }

    public interface OnToggleStateChangedListener {

        /**
         * Receives true from a tap on the cut text's link and false from a tap on the full text's
         * link.
         */
        void onStateChanged(boolean isCollapsed);
    }
}
