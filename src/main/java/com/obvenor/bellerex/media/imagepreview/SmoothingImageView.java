/*
 * A PhotoView that animates a drawable between a thumbnail rectangle and a centred full-view
 * rectangle, fading a background in or out as it goes. The caller calls setThumb, then
 * calculateTargetBounds once the view has been measured, then animateIn or animateOut. Each
 * animation frame, transformProperty copies the interpolated rect into transformBounds, and the
 * update listener rebuilds imageMatrix and invalidates. onDraw paints the thumb inside
 * transformBounds while isTransforming is set. Otherwise it draws the PhotoView content only when
 * showingPhoto is false.
 */
package com.obvenor.bellerex.media.imagepreview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

import com.obvenor.bellerex.utils.AppUtils;

/**
 * 本页实现了一个ImageView的动态效果，动画有两个过程：
 * 1.启动时，从缩略图区域变换到全屏的图，
 * 2.关闭时，图片由全屏图变换到缩略图区域，动画效果包括：缩放，位移，背景渐变
 */
public class SmoothingImageView extends PhotoView {
    private static final String TAG = SmoothingImageView.class.getSimpleName();

    // 用于绘制imageView的上的图片
    private Drawable thumb;
    // 根据缩略图位置计算出的缩略图绘制区域，即Transform过程中的起始区域
    private final Rect thumbBounds = new Rect();
    // 根据屏幕大小计算出的“最终状态”的区域，即执行Transform后，缩略图最终绘制的区域
    private final Rect targetBounds = new Rect();
    // 根据动画进度，动态调整的缩略图的填充区域，即Transform过程的动画
    private final Rect transformBounds = new Rect();
    // 缩略图显示的位置信息
    private Rect thumbRect;
    // 控制是否绘制底部的photoView，为true时不绘制
    private boolean showingPhoto = true;
    // 是否处于Transform动画中
    private boolean isTransforming;
    // Transform 过程中缩略图的缩放类型
    private ScaleType scaleType;
    // Transform 过程中缩略图的绘制矩阵
    private Matrix imageMatrix;
    // 绘制背景
    private Paint bgPaint;

    public SmoothingImageView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * The colour starts transparent with black RGB, so later setAlpha calls fade between invisible
     * and opaque black.
     */
    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * 需要提供的参数：
     * 1.动画过程中的缩放类型 scaleType
     * 2.缩略图的Drawable thumb
     * 3.thumb的显示区域 thumbRect
     */
    public void setThumb(Drawable thumb, ScaleType scaleType, Rect thumbRect) {
        this.thumb = thumb;
        this.thumbRect = thumbRect;
        this.scaleType = scaleType;
    }

    /**
     * Reads the measured size, so it must run after layout. Example: a 200x100 thumb on a
     * 1080x1920 view gives scale max(0.185, 0.052) = 0.185. The target is about 1080x540 at top
     * (1920 - 540) / 2 = 690, so the width fills and the height is centred.
     */
    public void calculateTargetBounds() {
        // Without a usable thumb rect both bounds stay empty, and animateIn/animateOut then skip
        // straight to their callbacks.
        if (thumbRect == null || thumbRect.isEmpty()) return;

        thumbBounds.set(thumbRect);
        // Shifts up by the status bar height, so thumbRect is expected in coordinates that include
        // the status bar.
        thumbBounds.offset(0, -AppUtils.getStatusBarHeight(getContext()));//减去状态栏高度

        int screenW = getMeasuredWidth();
        int screenH = getMeasuredHeight();
        // 按比例放大缩略图区域，使其在屏幕内居中并刚好填满一边
        float thumbViewScale = Math.max((thumbBounds.width() * 1f) / screenW, (thumbBounds.height() * 1f) / screenH);

        int tarScaleW = (int) (thumbBounds.width() / thumbViewScale);
        int tarScaleH = (int) (thumbBounds.height() / thumbViewScale);
        targetBounds.left = (screenW - tarScaleW) / 2;
        targetBounds.top = (screenH - tarScaleH) / 2;
        targetBounds.right = targetBounds.left + tarScaleW;
        targetBounds.bottom = targetBounds.top + tarScaleH;
    }


    /**
     * Skips the animation: the PhotoView content is drawn at once over an opaque background.
     */
    public void showPhoto() {
        this.showingPhoto = false;
        bgPaint.setAlpha(255);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Swallowing touches mid-animation keeps PhotoView gestures from moving the image while
        // the thumb is being drawn instead.
        if (isTransforming) {
            //动画过程中不处理触摸事件
            return false;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * 在 Transform 过程中对 图片的缩放，计算缩略图的matrix
     */
    private void updateImageMatrix() {
        if (thumb == null || transformBounds.isEmpty()) {
            return;
        }
        final int dwidth = thumb.getIntrinsicWidth();
        final int dheight = thumb.getIntrinsicHeight();
        // vwidth and vheight hold the rect's left and top edges, added to every translation so the
        // image follows the moving rect.
        final int vwidth = transformBounds.left;
        final int vheight = transformBounds.top;
        final int width = transformBounds.width();
        final int height = transformBounds.height();

        // With no intrinsic size or FIT_XY the drawable is stretched to the rect, and a null
        // matrix tells onDraw to draw it unclipped.
        if (dwidth <= 0 || dheight <= 0 || ScaleType.FIT_XY == scaleType) {
            thumb.setBounds(transformBounds);
            imageMatrix = null;
        } else {
            thumb.setBounds(0, 0, dwidth, dheight);
            if (ScaleType.CENTER == scaleType) {
                if (imageMatrix == null) {
                    imageMatrix = new Matrix();
                }
                imageMatrix.setTranslate(vwidth + Math.round((width - dwidth) * 0.5f), vheight + Math.round((height - dheight) * 0.5f));
            } else if (ScaleType.CENTER_CROP == scaleType) {
                if (imageMatrix == null) {
                    imageMatrix = new Matrix();
                }
                float scale;
                float dx = 0, dy = 0;
                if (dwidth * height > width * dheight) {
                    scale = height / (float) dheight;
                    dx = (width - dwidth * scale) * 0.5f;
                } else {
                    scale = width / (float) dwidth;
                    dy = (height - dheight * scale) * 0.5f;
                }

                imageMatrix.setScale(scale, scale);
                imageMatrix.postTranslate(vwidth + Math.round(dx), vheight + Math.round(dy));
            } else if (ScaleType.CENTER_INSIDE == scaleType) {
                if (imageMatrix == null) {
                    imageMatrix = new Matrix();
                }
                float scale;
                float dx;
                float dy;
                // Images that already fit are never enlarged. Example: 400x200 in 100x100 gives
                // scale min(0.25, 0.5) = 0.25, dx 0 and dy 25.
                if (dwidth <= width && dheight <= height) {
                    scale = 1.0f;
                } else {
                    scale = Math.min(width / (float) dwidth, height / (float) dheight);
                }
                dx = Math.round((width - dwidth * scale) * 0.5f);
                dy = Math.round((height - dheight * scale) * 0.5f);

                imageMatrix.setScale(scale, scale);
                imageMatrix.postTranslate(vwidth + dx, vheight + dy);
            } else {
                if (imageMatrix == null) {
                    imageMatrix = new Matrix();
                }
                // FIT_START and FIT_END keep their alignment; FIT_CENTER, MATRIX and others fit centered.
                Matrix.ScaleToFit fit = ScaleType.FIT_START == scaleType ? Matrix.ScaleToFit.START
                        : ScaleType.FIT_END == scaleType ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                imageMatrix.setRectToRect(new RectF(0, 0, dwidth, dheight), new RectF(transformBounds), fit);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bgPaint != null) {
            // Fills the whole canvas before any image, so the fading background sits beneath the
            // thumb or photo.
            canvas.drawPaint(bgPaint);
        }
        if (!isTransforming) {
            // Outside an animation the PhotoView content appears only after animateIn has finished
            // or after showPhoto; before that, and after animateOut, just the background is drawn.
            if (!showingPhoto) {
                super.onDraw(canvas);
            }
            return;
        }
        //run here only when isTransforming == true
        if (thumb == null) {
            Log.w(TAG, "Thumb is NULL");
            if (!showingPhoto) {
                super.onDraw(canvas);
            }
            return;
        }

        if (transformBounds.isEmpty()) {
            Log.w(TAG, "Empty Transform bounds");
            if (!showingPhoto) {
                super.onDraw(canvas);
            }
            return;
        }
        if (imageMatrix == null) {
            thumb.draw(canvas);
        } else {
            // Clipping to transformBounds crops CENTER and CENTER_CROP overflow; restoring the
            // save count undoes both the clip and the matrix.
            int saveCount = canvas.getSaveCount();
            canvas.save();
            canvas.clipRect(transformBounds);
            if (imageMatrix != null) {
                canvas.concat(imageMatrix);
            }
            thumb.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * 实现了一个Rect属性的动画
     */
    private static Property<SmoothingImageView, Rect> transformProperty = new Property<SmoothingImageView, Rect>(Rect.class, "transform") {
        @Override
        public Rect get(SmoothingImageView object) {
            return object.transformBounds;
        }

        @Override
        public void set(SmoothingImageView object, Rect value) {
            object.transformBounds.set(value);
        }
    };

    public void animateIn(final Runnable onAnimEnd) {
        // When bounds are missing or an animation is already running, the callback still runs
        // immediately, so the caller's follow-up step always happens.
        if (thumbBounds.isEmpty() || targetBounds.isEmpty()) {
            Log.w(TAG, "Empty bounds");
            if (onAnimEnd != null) {
                onAnimEnd.run();
            }
            return;
        }

        if (isTransforming) {
            Log.w(TAG, "Is transforming..");
            if (onAnimEnd != null) {
                onAnimEnd.run();
            }
            return;
        }

        // RectEvaluator interpolates all four edges from the thumb rect to the target rect over
        // 300 ms.
        ObjectAnimator transformAnim = ObjectAnimator.ofObject(this,
                transformProperty, new RectEvaluator(), thumbBounds, targetBounds);
        transformAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isTransforming = true;
                bgPaint.setAlpha(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hands drawing over to the PhotoView and empties transformBounds so onDraw stops
                // using the thumb.
                showingPhoto = false;
                isTransforming = false;
                transformBounds.setEmpty();
                bgPaint.setAlpha(255);
                invalidate();
                if (onAnimEnd != null) {
                    onAnimEnd.run();
                }
            }
        });
        transformAnim.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // The background alpha rises with progress, for example 127 at the halfway point.
            bgPaint.setAlpha((int) (255 * fraction));
            updateImageMatrix();
            invalidate();
        });
        transformAnim.setDuration(300);
        transformAnim.start();
    }


    /**
     * Runs the reverse of animateIn: target to thumb rect with the background fading from 255 to
     * 0.
     */
    public void animateOut(final Runnable onAnimEnd) {
        if (thumbBounds.isEmpty() || targetBounds.isEmpty()) {
            Log.w(TAG, "Empty bounds");
            if (onAnimEnd != null) {
                onAnimEnd.run();
            }
            return;
        }

        if (isTransforming) {
            Log.w(TAG, "Is transforming..");
            if (onAnimEnd != null) {
                onAnimEnd.run();
            }
            return;
        }

        ObjectAnimator transformAnim = ObjectAnimator.ofObject(this,
                transformProperty, new RectEvaluator(), targetBounds, thumbBounds);
        transformAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isTransforming = true;
                bgPaint.setAlpha(255);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Afterwards only the transparent background is drawn, so the image vanishes at
                // the thumb position before onAnimEnd runs.
                showingPhoto = true;
                isTransforming = false;
                transformBounds.setEmpty();
                bgPaint.setAlpha(0);
                invalidate();
                if (onAnimEnd != null) {
                    onAnimEnd.run();
                }
            }
        });
        transformAnim.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            bgPaint.setAlpha((int) ((1 - fraction) * 255));
            updateImageMatrix();
            invalidate();
        });
        transformAnim.setDuration(300);
        transformAnim.start();
    }

    public SmoothingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SmoothingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public SmoothingImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

}
