/*
 * Draws a picture through an image matrix under a shaded crop frame, and maps the frame back onto
 * the bitmap when the crop is asked for. layoutFrame recomputes the frame from the view size and
 * ratio, then resets the picture to the smallest scale that covers it. It runs on size changes,
 * new bitmaps and new ratios, and returns early while the view has no size. Pan, pinch and the
 * zoom buttons all edit the same imageMatrix and then call keepFrameCovered, so the matrix only
 * holds a uniform scale plus a translation. getCroppedBitmap inverts that matrix to find the
 * frame's pixels in the bitmap.
 */
package com.obvenor.bellerex.media.imagecrop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture under a crop frame of a fixed aspect ratio (a circle when asked). The picture is
 * moved with one finger and scaled with two or with zoomIn/zoomOut; it always covers the frame.
 * getCroppedBitmap returns the part inside the frame.
 */
public class CropImageView extends AppCompatImageView {

    private static final float ZOOM_STEP = 1.25f;
    /**
     * Upper zoom limit, as a multiple of the smallest scale that covers the frame.
     */
    private static final float MAX_SCALE = 8f;

    /**
     * Bitmap-to-view mapping. currentScale reads its X scale as the zoom level, which holds
     * because only uniform scales and translations are applied.
     */
    private final Matrix imageMatrix = new Matrix();
    /**
     * Crop frame in view coordinates; stays empty until layoutFrame has run with a non-zero view
     * size.
     */
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    private boolean circleCrop;
    /**
     * Last touch position, used to turn each move event into a pan delta.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through imageMatrix instead of fitting the
        // picture itself.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch scaling goes through the same clamped path as the zoom buttons, centred on
                // the fingers.
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Ratio of the frame's width to its height; values below 1 count as 1.
     */
    public void setAspectRatio(int aspectX, int aspectY) {
        // Raising values to 1 keeps the ratio arithmetic in layoutFrame away from a division by
        // zero.
        this.aspectX = Math.max(1, aspectX);
        this.aspectY = Math.max(1, aspectY);
        layoutFrame();
    }

    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        super.setImageBitmap(bm);
        // Any earlier pan or zoom is discarded, and the new picture starts fitted to the frame.
        layoutFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    /**
     * Centers a frame of the ratio using 90% of the view, and fits the picture to cover it.
     */
    private void layoutFrame() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float maxWidth = width * 0.9f;
        float maxHeight = height * 0.9f;
        float frameWidth = maxWidth;
        // Starts from 90% of the width and derives the height, falling back to 90% of the height
        // when that is too tall. In a 1000 x 2000 view at 16:9 the frame is 900 x 506.25, spanning
        // (50, 746.875) to (950, 1253.125).
        float frameHeight = frameWidth * aspectY / aspectX;
        if (frameHeight > maxHeight) {
            frameHeight = maxHeight;
            frameWidth = frameHeight * aspectX / aspectY;
        }
        frame.set((width - frameWidth) / 2f, (height - frameHeight) / 2f,
                (width + frameWidth) / 2f, (height + frameHeight) / 2f);
        if (bitmap != null) {
            // The larger of the two ratios makes the picture cover the frame on both axes. A 3000
            // x 2000 bitmap in that frame gets scale max(0.3, 0.253) = 0.3, is shown at 900 x 600
            // and is centred on the frame.
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f,
                    frame.centerY() - bitmap.getHeight() * scale / 2f);
            setImageMatrix(imageMatrix);
        }
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        // The same cover scale as in layoutFrame, recomputed because the frame may have changed
        // since.
        float minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        // The target zoom is clamped between the cover scale and MAX_SCALE times it, and the
        // matrix gets the ratio target / current. At the lower limit a zoom out applies a factor
        // of 1 and changes nothing.
        float target = Math.max(minScale, Math.min(currentScale() * factor, minScale * MAX_SCALE));
        float applied = target / currentScale();
        imageMatrix.postScale(applied, applied, focusX, focusY);
        // Scaling about a point away from the frame centre can uncover an edge, so the position is
        // corrected afterwards.
        keepFrameCovered();
    }

    /**
     * Moves the picture back so that it covers the whole frame.
     */
    private void keepFrameCovered() {
        // The bitmap's bounds mapped into view coordinates. Since the scale never falls below the
        // cover scale, the picture is at least as large as the frame, and at most one side per
        // axis can show a gap.
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        if (bounds.left > frame.left) {
            dx = frame.left - bounds.left;
        } else if (bounds.right < frame.right) {
            dx = frame.right - bounds.right;
        }
        if (bounds.top > frame.top) {
            dy = frame.top - bounds.top;
        } else if (bounds.bottom < frame.bottom) {
            dy = frame.bottom - bounds.bottom;
        }
        // setImageMatrix is needed for the view to pick up the edited matrix.
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    public void zoomIn() {
        scaleBy(ZOOM_STEP, frame.centerX(), frame.centerY());
    }

    public void zoomOut() {
        scaleBy(1f / ZOOM_STEP, frame.centerX(), frame.centerY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture, touches go to the default handling and nothing moves.
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only with one finger and no pinch under way. lastX/lastY are
                // updated in every case, so the next one-finger move does not jump by the distance
                // covered while pinching.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the remaining one (the other of indices 0 and 1)
                // becomes the pan reference.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        Path mask = new Path();
        // EVEN_ODD fill turns the frame shape inside the full-view rectangle into a hole, so only
        // the area outside the frame is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleCrop) {
            mask.addOval(frame, Path.Direction.CW);
        } else {
            mask.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(mask, maskPaint);
        if (circleCrop) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }

    /**
     * The picture inside the frame, scaled to outputWidth x outputHeight when both are positive
     * (else at the picture's own resolution); null without a picture.
     */
    @Nullable
    public Bitmap getCroppedBitmap(int outputWidth, int outputHeight) {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        // The inverse maps the frame from view coordinates back to bitmap pixels. In the example
        // above, the frame top at 746.875 lies 46.875 px below the picture top at 700, giving
        // source top 156 and height round(506.25 / 0.3) = 1688.
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        // Rounded and clamped to the bitmap so createBitmap gets a rectangle inside it; a
        // rectangle with no width or height gives null.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (outputWidth > 0 && outputHeight > 0) {
            // The copy is stretched to exactly the given size, whatever the frame's ratio.
            cropped = Bitmap.createScaledBitmap(cropped, outputWidth, outputHeight, true);
        }
        return cropped;
    }
}
