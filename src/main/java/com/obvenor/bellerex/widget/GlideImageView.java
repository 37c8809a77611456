/*
 * Loads an image URI into the view with Glide, using options from XML or setters: placeholder,
 * fallback, fixed resize, a scale mode, and an optional bitmap transformation built by reflection
 * from a class name. setImageURI builds fresh RequestOptions from the current fields on every
 * call, so setters apply at the next call. When no placeholder is given and placeholders are
 * enabled, PlaceholderDrawable draws a rounded background with a centred vector icon. CenterCrop
 * covers the target and keeps its start, centre or end. ImageLoadListener turns Glide's callbacks
 * into simpler hooks.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.palette.graphics.Palette;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class GlideImageView extends AppCompatImageView {

    public Uri uri;
    /**
     * Read by buildRequestOptions: 0 adds no transformation, 1 FitCenter, 2 CenterInside, and 3 to
     * 5 CenterCrop aligned centre, start and end; any other value acts like 0.
     */
    public int scaleType;
    public boolean crossFade;
    public boolean disablePlaceholder;
    public Drawable placeholder;
    public Drawable fallback;
    public Transformation<Bitmap> transformation;
    /**
     * override applies only when both resizeWidth and resizeHeight are above 0.
     */
    public int resizeWidth;
    public int resizeHeight;
    public ImageLoadListener imageLoadListener;

    public GlideImageView(@NonNull Context context) {
        this(context, null);
    }

    public GlideImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.GlideImageView);
        // The URI is parsed only when the attribute is present, and it is loaded at the end of the
        // constructor once every option has been read.
        if (a.hasValue(10)) {
            uri = Uri.parse(a.getString(10));
        }
        scaleType = a.getInt(8, 0);
        disablePlaceholder = a.getBoolean(3, false);
        if (!disablePlaceholder) {
            placeholder = a.getDrawable(5);
            if (placeholder == null) {
                // Built from the same attrs, so corner radius attributes on the view also shape
                // the placeholder.
                placeholder = new PlaceholderDrawable(context, attrs);
            }
        }
        fallback = a.getDrawable(0);
        crossFade = a.getBoolean(2, false);
        resizeWidth = a.getDimensionPixelSize(7, 0);
        resizeHeight = a.getDimensionPixelSize(6, 0);
        transformation = createTransformation(context, attrs,
                a.getString(9));
        a.recycle();
        if (uri != null) {
            setImageURI(uri);
        }
    }

    @SuppressWarnings("unchecked")
    public static Transformation<Bitmap> createTransformation(Context context, AttributeSet attrs, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        }
        try {
            ClassLoader loader = context.getClassLoader();

            Class<?> transformationClass = Class.forName(name, false, loader);
            Constructor<?> constructor = transformationClass.getConstructor(Context.class, AttributeSet.class);

            constructor.setAccessible(true);
            return (Transformation<Bitmap>) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Transformation subclass " + name, e);
        }
    }

    /**
     * The scale transformation is listed before the custom one, and MultiTransformation applies
     * them in list order, so the custom one works on the scaled bitmap. A single transformation is
     * applied alone, and none leaves the options without a transform.
     */
    public final RequestOptions buildRequestOptions() {
        RequestOptions options = new RequestOptions();
        List<Transformation<Bitmap>> transformations = new ArrayList<>();

        if (placeholder != null) {
            options.placeholder(placeholder);
        }
        if (fallback != null) {
            options.fallback(fallback);
        }
        if (resizeWidth > 0 && resizeHeight > 0) {
            options.override(resizeWidth, resizeHeight);
        }

        switch (scaleType) {
            case 0:
                break;
            case 1:
                transformations.add(new FitCenter());
                break;
            case 2:
                transformations.add(new CenterInside());
                break;
            case 3:
                transformations.add(new CenterCrop(CenterCrop.CropType.CENTER));
                break;
            case 4:
                transformations.add(new CenterCrop(CenterCrop.CropType.START));
                break;
            case 5:
                transformations.add(new CenterCrop(CenterCrop.CropType.END));
                break;
            default:
                break;
        }

        if (transformation != null) {
            transformations.add(transformation);
        }

        if (!transformations.isEmpty()) {
            if (transformations.size() > 1) {
                options.transform(new MultiTransformation<>(transformations));
            } else {
                options.transform(transformations.get(0));
            }
        }
        return options;
    }

    public int getResizeWidth() {
        return resizeWidth;
    }

    public int getResizeHeight() {
        return resizeHeight;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setResizeWidth(int resizeWidth) {
        this.resizeWidth = resizeWidth;
    }

    public void setResizeHeight(int resizeHeight) {
        this.resizeHeight = resizeHeight;
    }

    public void setTransformation(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        this.uri = uri;
        if (uri != null) {
            // Glide.with(this) ties the request to this view's lifecycle, and into(this) replaces
            // any earlier request on the view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .load(uri).apply(buildRequestOptions());
            if (crossFade) {
                DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder();
                crossFadeBuilder.setCrossFadeEnabled(true);
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade(crossFadeBuilder));
            }
            // A listener must be set before setImageURI to see this load.
            if (imageLoadListener != null) requestBuilder.listener(imageLoadListener);
            requestBuilder.into(this);
        } else {
            // A null URI clears the image without starting a request.
            setImageDrawable(null);
        }
    }

    /**
     * Forwards results to onLoadSuccess and onLoadFailed. Both callbacks return false.
     * onLoadSuccess hands a bitmap's palette to onPaletteGenerated (null for other drawables).
     */
    public static class ImageLoadListener implements RequestListener<Drawable> {

        @Override
        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                               boolean isFirstResource) {
            onLoadSuccess(resource);
            // Returning false lets Glide go on to set the drawable on the target.
            return false;
        }

        @Override
        public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                           boolean isFirstResource) {
            onLoadFailed(e);
            return false;
        }

        public void onLoadSuccess(Drawable resource) {
            if (resource instanceof BitmapDrawable) {
                // Palette runs in the background and calls onPaletteGenerated when it is done.
                Palette.from(((BitmapDrawable) resource).getBitmap()).generate(this::onPaletteGenerated);
            } else {
                onPaletteGenerated(null);
            }
        }

        public void onPaletteGenerated(@Nullable Palette palette) {
        }

        /**
         * Gets the GlideException forwarded by the final override above, which may be null.
         */
        public void onLoadFailed(Exception e) {
        }
    }

    /**
     * Draws a background sized to the host view with a vector icon on top; alpha, colour filter
     * and opacity come from the icon alone.
     */
    public static class PlaceholderDrawable extends Drawable {

        public final GradientDrawable background;
        public final VectorDrawableCompat icon;

        public PlaceholderDrawable(Context context, AttributeSet attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.DrawableCorners);
            int radius = a.getDimensionPixelSize(2, 0);
            int topLeftRadius = a.getDimensionPixelSize(3, 0);
            int topRightRadius = a.getDimensionPixelSize(4, 0);
            int bottomLeftRadius = a.getDimensionPixelSize(0, 0);
            int bottomRightRadius = a.getDimensionPixelSize(1, 0);
            a.recycle();

            background = new GradientDrawable();
            background.setColor(0xfff0f0f0);
            // A uniform radius takes precedence over the per-corner values.
            if (radius > 0) {
                background.setCornerRadius(radius);
            } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                // GradientDrawable takes x and y radii in pairs, clockwise from top-left.
                background.setCornerRadii(new float[]{
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius});
            }

            icon = VectorDrawableCompat.create(context.getResources(), R.drawable.glide_placeholder, null);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            background.draw(canvas);
            // The background is drawn first so the icon sits on top.
            icon.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            icon.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            icon.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return icon.getOpacity();
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            Callback callback = getCallback();
            int width = 0;
            int height = 0;
            if (callback instanceof View) {
                View view = (View) callback;
                width = view.getWidth();
                height = view.getHeight();
            }
            if (width > 0 && height > 0) {
                background.setBounds(0, 0, width, height);
            }

            int iw = icon.getIntrinsicWidth();
            int ih = icon.getIntrinsicHeight();

            double ir = iw * 1.0 / ih;
            // The icon gets empty bounds when the view is smaller than the icon's intrinsic size
            // in either direction.
            if (width < iw || height < ih) {
                icon.setBounds(0, 0, 0, 0);
            } else {
                int dw, dh;
                // For example, a 24 by 24 icon in a 200 by 100 view takes this branch since 200 >
                // 100, giving a 50 by 50 icon at left 75, top 25.
                if (width > (height * ir)) {
                    // 横向
                    dh = (int) (height * 0.5);
                    dw = (int) (dh * ir);
                } else {
                    // 竖向
                    dw = (int) (width * 0.5);
                    dh = (int) (dw / ir);
                }
                int l = (width - dw) / 2;
                int t = (height - dh) / 2;
                icon.setBounds(l, t, l + dw, t + dh);
            }
        }
    }

    /**
     * Scales a bitmap to cover outWidth by outHeight and crops the overflow, keeping the start,
     * centre or end of the long side.
     */
    public static class CenterCrop extends BitmapTransformation {

        /**
         * Identifier fed into the disk cache key together with the crop type.
         */
        public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop"
                .getBytes(Key.CHARSET);

        public enum CropType {
            START, CENTER, END
        }

        public CropType cropType;

        public CenterCrop(CropType type) {
            cropType = type;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            final int width = toTransform.getWidth();
            final int height = toTransform.getHeight();

            // A matching size returns the input bitmap itself, unchanged.
            if (width == outWidth && height == outHeight) {
                return toTransform;
            }

            final float scale;
            float dx = 0, dy = 0;
            Matrix m = new Matrix();
            // Cross-multiplying compares aspect ratios without division: true means the source is
            // relatively wider, so height sets the scale and width is cropped. For example, 400 by
            // 200 into 100 by 100 gives scale 0.5 and a scaled width of 200, so dx is -50 for
            // CENTER and -100 for END.
            if (width * outHeight > outWidth * height) {
                scale = (float) outHeight / (float) height;
                switch (cropType) {
                    case START:
                        dx = 0;
                        break;
                    case CENTER:
                        dx = (outWidth - width * scale) * 0.5f;
                        break;
                    case END:
                    default:
                        dx = outWidth - width * scale;
                        break;
                }
            } else {
                scale = (float) outWidth / (float) width;
                switch (cropType) {
                    case START:
                        dy = 0;
                        break;
                    case CENTER:
                        dy = (outHeight - height * scale) * 0.5f;
                        break;
                    case END:
                    default:
                        dy = outHeight - height * scale;
                        break;
                }
            }

            m.setScale(scale, scale);
            // Adding 0.5 and casting truncates toward zero, so dx -50 becomes -49.
            m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

            Bitmap.Config config =
                    toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap result = pool.get(outWidth, outHeight, config);
            // Carries the source's alpha setting over to the pooled bitmap.
            TransformationUtils.setAlpha(toTransform, result);
            try {
                // applyMatrix is reached by reflection; if the lookup or the call throws, the
                // trace is printed and result is returned without the source drawn into it.
                Method method = TransformationUtils.class.getDeclaredMethod("applyMatrix", Bitmap.class, Bitmap.class,
                                Matrix.class);
                method.setAccessible(true);
                method.invoke(null, toTransform, result, m);
                method.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations when matching requests and cache entries; two
            // instances are equal exactly when their crop types match, which hashCode and
            // updateDiskCacheKey follow.
            if (o instanceof CenterCrop) {
                return cropType == ((CenterCrop) o).cropType;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 固定的哈希种子
            int result = -599754482;
            // Combines the seed with the crop type's ordinal so each type hashes differently.
            result = Util.hashCode(result, Util.hashCode(cropType.ordinal()));
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
            // The ordinal goes in as four big-endian bytes, so each crop type gets its own disk
            // cache entry.
            messageDigest.update(ByteBuffer.allocate(4).putInt(cropType.ordinal()).array());
        }
    }
}
