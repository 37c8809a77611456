/*
 * Text view that truncates its text when it needs more lines than maxLines or more height than it
 * was measured with. The shown text then ends with ellipsisText followed by the last suffixLength
 * characters of the full text. fullText keeps the untruncated text: setText records it while
 * recordFullText is true, and ellipsize turns recording off while writing the shortened text. Each
 * onMeasure restores fullText, measures, and on overflow cuts at the last visible line, trimming
 * so ellipsis and suffix fit without splitting a styled span.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义Ellipsize的TextView。
 * 文本超出最大行数或高度时截断，并在末尾显示省略号和原始文本的后缀部分。
 */
public class EllipsizeTextView extends AppCompatTextView {
    private static final String ELLIPSIS_FILLER = "...";

    // 结尾保留字段长度
    public int suffixLength;

    // 省略号
    public CharSequence ellipsisText;

    // 精准宽度(包含match_parent)
    public boolean exactlyWidth;

    /**
     * Stays 0 until setMaxLines is called, and 0 disables the line check in exceedsMaxLines.
     */
    public int maxLines;

    // 原始文本
    public CharSequence fullText;

    // 为false时setText不记录原始文本
    public boolean recordFullText = true;

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run only after super returns, so setText calls made during TextView's
        // constructor did not record fullText; it is captured here instead.
        fullText = getText();
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.EllipsizeTextView);
        suffixLength = a.getInt(0, 0);
        ellipsisText = a.getText(1);
        if (ellipsisText == null) {
            ellipsisText = ELLIPSIS_FILLER;
        }
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each pass starts from the untruncated text so the layout below reflects it and not a
        // previous truncation; exceptions in the checks below are printed and swallowed.
        setText(fullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            exactlyWidth = widthMode == MeasureSpec.EXACTLY;

            if (getLayout() != null) {
                Layout layout = getLayout();

                if (exceedsMaxLines(layout) || exceedsHeight(layout)) {
                    ellipsize(layout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            super.setMaxLines(maxLines);
            this.maxLines = maxLines;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (recordFullText) {
            fullText = text;
        }
        super.setText(text, type);
        // With an exact width TextView may not remeasure after new text, so a layout is requested
        // to run onMeasure and the ellipsizing again.
        if (exactlyWidth) {
            requestLayout();
        }
    }

    public final void ellipsize(Layout layout) {
        CharSequence text = fullText;
        CharSequence suffix = text.subSequence(text.length() - suffixLength, text.length());

        int containerWidth = layout.getWidth();
        int visibleLineCount = getVisibleLineCount(layout);
        int ellipsisLineIndex = Math.max(1, visibleLineCount) - 1;

        int lineWidth = (int) layout.getLineWidth(ellipsisLineIndex);
        int lastLineEnd = layout.getLineEnd(ellipsisLineIndex);
        // 末尾省略号宽度 + 文本后缀部分宽度,再加个缓冲值
        int suffixWidth = (int) (Layout.getDesiredWidth(ellipsisText, getPaint()) + Layout.getDesiredWidth(suffix, getPaint())) + 1;

        // append may go through setText, so recording stays off until the truncated text is built;
        // otherwise fullText would be overwritten.
        recordFullText = false;

        if (lineWidth + suffixWidth > containerWidth) {
            int trimOffset = findTrimOffset(lineWidth + suffixWidth - containerWidth,
                    text.subSequence(0, lastLineEnd));
            CharSequence sub = text.subSequence(0, lastLineEnd - trimOffset);
            setText(sub);
            append(ellipsisText);
            append(suffix);
        } else {
            setText(text.subSequence(0, lastLineEnd));
            append(ellipsisText);
            append(suffix);
        }

        recordFullText = true;
    }

    public final int getVisibleLineCount(Layout layout) {
        // Example: content height 100 and line bottoms 40, 80, 120 give 2 visible lines.
        int containerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < layout.getLineCount(); i += 1) {
            if (containerHeight < layout.getLineBottom(i)) {
                return i;
            }
        }
        return layout.getLineCount();
    }

    public final boolean exceedsMaxLines(Layout layout) {
        return layout.getLineCount() > maxLines && maxLines > 0;
    }

    public final boolean exceedsHeight(Layout layout) {
        int containerHeight = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
        int layoutHeight = layout.getHeight();
        return layoutHeight > containerHeight;
    }

    // 从末尾按码点截掉文本直到截掉部分宽度不小于width，样式范围整体截掉
    public final int findTrimOffset(int width, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        List<Range<Integer>> ranges = getSpanRanges(text);
        String textStr = text.toString();
        int codePointCount = textStr.codePointCount(0, text.length());
        int trimWidth = 0;

        // The loop stops as soon as the cut tail is at least width wide or nothing is left.
        // Example: with a span covering [5, 10) in a 12-char text, the third step lands on 9 and
        // snaps to 5, cutting the span whole.
        while (codePointCount > 0 && width > trimWidth) {
            codePointCount--;
            int offset = textStr.offsetByCodePoints(0, codePointCount);
            Range<Integer> rangeAt = findRangeAt(ranges, offset);
            if (rangeAt != null) {
                offset = rangeAt.getLower();
                codePointCount = textStr.codePointCount(0, offset);
            }
            trimWidth = (int) Layout.getDesiredWidth(text.subSequence(offset, text.length()),
                    getPaint());
        }

        // The result counts chars, so a surrogate pair counts as 2.
        return text.length() - textStr.offsetByCodePoints(0, codePointCount);
    }

    // 获取包含该下标的样式范围
    public final Range<Integer> findRangeAt(List<Range<Integer>> ranges, int index) {
        if (ranges == null || ranges.isEmpty()) {
            return null;
        }

        for (Range<Integer> range : ranges) {
            if (range.contains(index)) {
                return range;
            }
        }

        return null;
    }

    // 获取样式范围
    public final List<Range<Integer>> getSpanRanges(CharSequence input) {
        // Only CharacterStyle spans are considered; a zero-length span gives a range that contains
        // no index.
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(input);
        CharacterStyle[] styleSpans =
                spannableStringBuilder.getSpans(0, spannableStringBuilder.length(),
                        CharacterStyle.class);
        if (styleSpans == null || styleSpans.length == 0) {
            return Collections.emptyList();
        }

        List<Range<Integer>> spanRanges = new ArrayList<Range<Integer>>();
        for (CharacterStyle styleSpan : styleSpans) {
            Range<Integer> range = new Range<Integer>(spannableStringBuilder.getSpanStart(styleSpan),
                    spannableStringBuilder.getSpanEnd(styleSpan));
            spanRanges.add(range);
        }

        return spanRanges;
    }

    public static final class Range<T extends Comparable<? super T>> {
        public final T lower;
        public final T upper;

        /**
         * Ranges are half-open: contains accepts lower and rejects upper; lower above upper
         * throws.
         */
        public Range(T lower, T upper) {
            this.lower = lower;
            this.upper = upper;
            if (lower.compareTo(upper) > 0) {
                throw new IllegalArgumentException("lower must be less than or equal to upper");
            }
        }

        public T getLower() {
            return lower;
        }

        public boolean contains(T value) {
            final boolean greaterThanOrEqToLower = value.compareTo(lower) >= 0;
            final boolean lessThanUpper = value.compareTo(upper) < 0;
            return greaterThanOrEqToLower && lessThanUpper;
        }
    }
}
