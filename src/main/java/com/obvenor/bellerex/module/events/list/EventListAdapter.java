/*
 * Binds Event items into one row layout: a title, an optional tag label and a cover image. When
 * the tip equals one of two exact strings, the title gets a badge appended. The badge is drawn by
 * the inner RadiusBackgroundSpan as text on a rounded, filled rectangle.
 */
package com.obvenor.bellerex.module.events.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.utils.Utils;
import com.squareup.picasso.Picasso;

public class EventListAdapter extends ObjectAdapter<Event> {

    public EventListAdapter() {
        super(R.layout.item_event_linear);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, Event item, int position) {
        Context context = holder.getContext();
        // title
        TextView tvTitle = (TextView) holder.getView(R.id.tv_event_title);
        tvTitle.setText(item.getTitle());
        // Only these two tip values get a badge. Both use the same size, margin, radius and white
        // text, and differ only in background colour. Any other tip, including null, leaves the
        // plain title.
        if (TextUtils.equals(item.getTips(), "新")) {
            SpannableString text = new SpannableString(item.getTips());
            text.setSpan(new RadiusBackgroundSpan(Utils.sp2px(context, 11), Utils.dip2px(context, 10),
                            Utils.dip2px(context, 5), ContextCompat.getColor(context, R.color.white),
                            Color.parseColor("#6482FF")),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Appended after setText so that the badge follows the title text.
            tvTitle.append(text);
        } else if (TextUtils.equals(item.getTips(), "热")) {
            SpannableString text = new SpannableString(item.getTips());
            text.setSpan(new RadiusBackgroundSpan(Utils.sp2px(context, 11), Utils.dip2px(context, 10),
                            Utils.dip2px(context, 5), ContextCompat.getColor(context, R.color.white),
                            Color.parseColor("#FF4242")),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.append(text);
        }
        // tag
        TextView tvTag = (TextView) holder.getView(R.id.tv_event_tag);
        if (!TextUtils.isEmpty(item.getLabel())) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.getLabel());
        } else {
            tvTag.setVisibility(View.GONE);
        }
        // cover
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_event_cover);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Picasso.get().load(item.getImageUrl())
                    .fit().centerCrop().into(ivCover);
        } else {
            // Cleared so that a recycled row does not keep the previous event's cover.
            ivCover.setImageDrawable(null);
        }
    }

    class RadiusBackgroundSpan extends ReplacementSpan {

        /**
         * A value of -1 means the size of the paint passed in is kept.
         */
        private int fontSize = -1;
        private int margin;
        private int radius;
        private int textColor;
        private int bgColor;

        public RadiusBackgroundSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
            this.fontSize = fontSize;
            this.margin = margin;
            this.radius = radius;
            this.textColor = textColor;
            this.bgColor = bgColor;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            TextPaint textPaint = getCustomTextPaint(paint);
            // Reserves the text width at the badge's own size plus one margin on each side. fm is
            // left untouched, so the span does not change the line height.
            return (int) textPaint.measureText(text, start, end) + margin * 2;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            TextPaint textPaint = getCustomTextPaint(paint);
            int textWidth = (int) textPaint.measureText(text, start, end);
            RectF rect = new RectF();
            rect.top = top;
            rect.bottom = bottom;
            // The rectangle starts one margin after x and ends where the reserved width ends. With
            // margin 30 and text width 33, it spans x+30 to x+93, leaving a 30px gap before the
            // badge.
            rect.left = (int) (x + margin);
            rect.right = rect.left + textWidth + margin;
            paint.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            textPaint.setColor(textColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // In that example this is (63 - 33) / 2 = 15, so the text starts at x+45 and sits
            // centred in the rectangle.
            int marginStart = (int) ((rect.right - rect.left - textWidth) / 2.0f);
            // The baseline moves by the gap between the middle of the glyphs (the average of y +
            // ascent and y + descent, where ascent is negative) and the middle of the line, (top +
            // bottom) / 2. This centres the text vertically.
            canvas.drawText(text, start, end, x + (marginStart + margin),
                    y - ((int) ((y + fm.ascent + y + fm.descent) / 2 - (top + bottom) / 2)), textPaint);
        }

        private TextPaint getCustomTextPaint(Paint srcPaint) {
            // The copy keeps the badge's text size and text colour off the paint the TextView
            // passes in.
            TextPaint paint = new TextPaint(srcPaint);
            if (fontSize != -1) {
                paint.setTextSize(fontSize);
            }
            return paint;
        }
    }
}
