/*
 * Draws a remote image inline in text by replacing a span's characters, loading the image through
 * Glide the first time it is measured or drawn. getSize and draw both call getDrawable, which
 * starts a load into imageTarget while no drawable is cached. When the image arrives, the target
 * sizes it with updateBounds, stores it in drawableRef and invalidates the host view so it redraws
 * with the image. Until then getSize reserves width by height, which is zero by default. Animated
 * GIFs are routed through drawableCallback so their frame updates and scheduling run on the host
 * view.
 */
package com.obvenor.bellerex.extra.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.atomic.AtomicReference;

public class NetworkImageSpan extends ReplacementSpan {

    public enum Align {
        BASELINE, CENTER, BOTTOM
    }

    public String imageUrl;
    public View view;
    /**
     * Applied only when the result is a GifDrawable, just before the animation is started.
     */
    public int loopCount = 0;
    /**
     * Requested size, where 0 means take the drawable's intrinsic size; updateBounds overwrites
     * both with the fitted size.
     */
    public int width = 0, height = 0;
    public int offsetX = 0;
    public int trailingSpace = 0;
    /**
     * Stays null until a load completes, and is cleared again by setSize.
     */
    public AtomicReference<Drawable> drawableRef = new AtomicReference<>();
    public Align align = Align.CENTER;

    public Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            view.invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            // The drawable gives an absolute uptime, so it is turned into a delay relative to now
            // for postDelayed.
            view.postDelayed(what, when - SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            view.removeCallbacks(what);
        }
    };

    public Target<Drawable> imageTarget = new CustomTarget<Drawable>(){
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            resource.setCallback(drawableCallback);
            if (resource instanceof GifDrawable) {
                ((GifDrawable) resource).setLoopCount(loopCount);
                ((GifDrawable) resource).start();
            }
            // Bounds are set before the drawable is published, so getSize and draw never read an
            // unsized drawable from drawableRef.
            updateBounds(resource);
            drawableRef.set(resource);
            view.invalidate();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    };

    public NetworkImageSpan(View view, String imageUrl) {
        this.view = view;
        this.imageUrl = imageUrl;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            canvas.save();
            Rect bounds = drawable.getBounds();
            // Starts with the image's bottom on the line's bottom, then shifts it. For CENTER with
            // top 0, bottom 40 and an image 20 high: transY = 40 - 20 = 20, minus (20 - 10) = 10,
            // so the image spans 10 to 30. BASELINE lifts it by the font descent, and BOTTOM
            // leaves it.
            int transY = bottom - bounds.bottom;
            if (align == Align.BASELINE) {
                transY -= paint.getFontMetricsInt().descent;
            } else if (align == Align.CENTER) {
                transY -= ((bottom - top) / 2 - (bounds.bottom - bounds.top) / 2);
            }
            // offsetX moves the image right inside the span, and getSize adds the same amount to
            // the width.
            canvas.translate(x + offsetX, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // Before the image loads, the requested width and height reserve space so the text does
        // not jump as much later.
        Rect bounds = (drawable != null) ? drawable.getBounds() : new Rect(0, 0, width, height);

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;

            switch (align) {
                case CENTER:
                    // Spreads the excess height evenly above and below the font. With ascent -30,
                    // descent 10 (font height 40) and an image 60 high: ascent = -30 - 10 = -40,
                    // descent = -40 + 60 = 20.
                    fm.ascent = (int) (fmPaint.ascent - (bounds.height() - fontHeight) / 2.0f);
                    fm.descent = fm.ascent + bounds.height();
                    break;
                case BASELINE:
                    fm.ascent = -bounds.bottom;
                    fm.descent = 0;
                    break;
                case BOTTOM:
                    // Reads the descent the caller passed in before it is reset to 0, so the
                    // image's bottom is placed that far below the baseline.
                    fm.ascent = -bounds.bottom + fm.descent;
                    fm.descent = 0;
                    break;
            }
            // top and bottom match ascent and descent, so the line gets no extra room beyond the
            // image.
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The span's advance is the image width plus the left offset plus the gap after it.
        return bounds.right + offsetX + trailingSpace;
    }

    public Drawable getDrawable() {
        // While nothing is cached and a URL is set, each call starts the request into the same
        // target again.
        if (drawableRef.get() == null && imageUrl != null) {
            Glide.with(view)
                    .load(imageUrl)
                    .into(imageTarget);
        }
        return drawableRef.get();
    }

    // Fits the drawable into the requested size while keeping its aspect ratio.
    public final void updateBounds(Drawable drawable) {
        // Example: intrinsic 200x100 with width 100 and height 0 gives width 100 and height 100 at
        // first; the image is wider, so height becomes 100 / 2.0 = 50 and bounds are 100x50. Wide
        // images keep the width, tall ones keep the height, and square ones take both values as
        // given.
        double ratio = (drawable.getIntrinsicWidth() * 1.0) / drawable.getIntrinsicHeight();
        this.width = width > 0 ? width : drawable.getIntrinsicWidth();
        this.height = height > 0 ? height : drawable.getIntrinsicHeight();
        if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
            this.height = (int) (this.width / ratio);
        } else if (drawable.getIntrinsicWidth() < drawable.getIntrinsicHeight()) {
            this.width = (int) (this.height * ratio);
        }
        drawable.setBounds(0, 0, this.width, this.height);
    }


    /**
     * Clearing the cached drawable makes the next getDrawable load again, and updateBounds then
     * fits it to the new size.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        drawableRef.set(null);
    }
}
