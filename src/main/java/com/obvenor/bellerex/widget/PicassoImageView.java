package com.obvenor.bellerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvenor.bellerex.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.lang.reflect.Constructor;

/**
 * 在xml中配置Picasso相应属性的ImageView
 */
public class PicassoImageView extends AppCompatImageView {
	public Uri uri;
	public Bitmap.Config config;
	public boolean centerInside;
	public int centerCrop = 0;
	public Drawable errorDrawable;
	public Drawable placeholderDrawable;
	public boolean fit;
	public MemoryPolicy memoryPolicy;
	public NetworkPolicy networkPolicy;
	public boolean noFade;
	public boolean noPlaceholder;

	public int resizeWidth;
	public int resizeHeight;
	public boolean onlyScaleDown;
	public Picasso.Priority priority;
	public boolean purgeable;
	public float rotate;
	public Transformation transformation;
	public ImageLoadListener imageLoadListener;

	/**
	 * Holds no code of its own; the listener field may stay null and is passed as is.
	 */
	public static abstract class ImageLoadListener implements Callback {

	}

	public PicassoImageView(@NonNull Context context) {
		this(context, null);
	}

	public PicassoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PicassoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PicassoImageView);
		// 图片Uri
		if (ta.hasValue(R.styleable.PicassoImageView_uri)) {
			uri = Uri.parse(ta.getString(R.styleable.PicassoImageView_uri));
		}
		// 配置选项
		if (ta.hasValue(R.styleable.PicassoImageView_config)) {
			// Only values 1 and 3 to 7 set a config; any other value leaves it null and the
			// default decoding is used.
			int i = ta.getInt(R.styleable.PicassoImageView_config, -1);
			switch (i) {
				case 1:
					config = Bitmap.Config.ALPHA_8;
					break;
				case 3:
					config = Bitmap.Config.RGB_565;
					break;
				case 4:
					config = Bitmap.Config.ARGB_4444;
					break;
				case 5:
					config = Bitmap.Config.ARGB_8888;
					break;
				// Below Android O the two newer configs are unavailable and config stays null.
				case 6:
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						config = Bitmap.Config.RGBA_F16;
					}
					break;
				case 7:
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						config = Bitmap.Config.HARDWARE;
					}
					break;
			}
		}
		// 配置centerInside选项
		centerInside = ta.getBoolean(R.styleable.PicassoImageView_centerInside, false);
		// 配置centerCrop选项
		centerCrop = ta.getInt(R.styleable.PicassoImageView_centerCrop, 0);
		// 配置加载错误占位图
		errorDrawable = ta.getDrawable(R.styleable.PicassoImageView_error);
		// 配置加载时占位图
		placeholderDrawable = ta.getDrawable(R.styleable.PicassoImageView_placeholder);
		// 配置fit选项
		fit = ta.getBoolean(R.styleable.PicassoImageView_fit, false);
		// 配置MemoryPolicy选项
		if (ta.hasValue(R.styleable.PicassoImageView_memoryPolicy)) {
			// Only 0 and 1 are mapped; any other value leaves memoryPolicy null.
			int i = ta.getInt(R.styleable.PicassoImageView_memoryPolicy, -1);
			switch (i) {
				case 0:
					memoryPolicy = MemoryPolicy.NO_CACHE;
					break;
				case 1:
					memoryPolicy = MemoryPolicy.NO_STORE;
					break;
			}
		}
		// 配置NetworkPolicy选项
		if (ta.hasValue(R.styleable.PicassoImageView_networkPolicy)) {
			// Values outside 0 to 2 leave networkPolicy null.
			int i = ta.getInt(R.styleable.PicassoImageView_networkPolicy, -1);
			switch (i) {
				case 0:
					networkPolicy = NetworkPolicy.NO_CACHE;
					break;
				case 1:
					networkPolicy = NetworkPolicy.NO_STORE;
					break;
				case 2:
					networkPolicy = NetworkPolicy.OFFLINE;
					break;
			}
		}
		// 配置noFade选项
		noFade = ta.getBoolean(R.styleable.PicassoImageView_noFade, false);
		// 配置noPlaceholder选项
		noPlaceholder = ta.getBoolean(R.styleable.PicassoImageView_noPlaceholder, false);
		// 配置onlyScaleDown选项
		onlyScaleDown = ta.getBoolean(R.styleable.PicassoImageView_onlyScaleDown, false);
		// 配置priority选项
		if (ta.hasValue(R.styleable.PicassoImageView_priority)) {
			// Values outside 0 to 2 leave priority null.
			int i = ta.getInt(R.styleable.PicassoImageView_priority, -1);
			switch (i) {
				case 0:
					priority = Picasso.Priority.LOW;
					break;
				case 1:
					priority = Picasso.Priority.NORMAL;
					break;
				case 2:
					priority = Picasso.Priority.HIGH;
					break;
			}
		}
		// 配置purgeable选项
		purgeable = ta.getBoolean(R.styleable.PicassoImageView_purgeable, false);

		// 配置resizeWidth
		resizeWidth = ta.getDimensionPixelSize(R.styleable.PicassoImageView_resizeWidth, 0);
		// 配置resizeHeight
		resizeHeight = ta.getDimensionPixelSize(R.styleable.PicassoImageView_resizeHeight, 0);
		// 配置旋转度数
		rotate = ta.getFloat(R.styleable.PicassoImageView_rotate, 0);
		// 配置图像变换器
		transformation = createTransformation(context, attrs, ta.getString(R.styleable.PicassoImageView_transformation));

		ta.recycle();
		// The image request is issued only here, after every attribute has been read, so the XML
		// options above are all applied to it. Without a uri attribute nothing is loaded until
		// setImageURI is called.
		if (uri != null) {
			setImageURI(uri);
		}
	}

	/**
	 * Returns null for a null or empty name. The class must have a public (Context, AttributeSet)
	 * constructor, because getConstructor finds only public ones.
	 */
	public static Transformation createTransformation(Context context, AttributeSet attrs, String transformation) {
		if (TextUtils.isEmpty(transformation)) {
			return null;
		}

		// A leading dot is resolved against the app package, e.g. ".Blur" becomes the package name
		// followed by ".Blur".
		if (transformation.startsWith(".")) {
			transformation = context.getPackageName() + transformation;
		}

		try {
			ClassLoader classLoader = context.getClassLoader();
			Class<?> transformationClassLoader = Class.forName(transformation, false, classLoader);
			Constructor<?> constructor = transformationClassLoader.getConstructor(Context.class, AttributeSet.class);
			constructor.setAccessible(true);
			return (Transformation) constructor.newInstance(context, attrs);
		} catch (Exception e) {
			throw new RuntimeException("Could not inflate Transformation subclass " + transformation, e);
		}
	}

	@Override
	public void setImageURI(@Nullable Uri uri) {
		RequestCreator requestCreator = Picasso.get().load(uri);
		configureRequest(requestCreator);
		requestCreator.into(this, imageLoadListener);
	}

	/**
	 * Set the desired image {@link Bitmap.Config} to decode the image with.
	 */
	public void setConfig(Bitmap.Config config) {
		this.config = config;
	}

	/**
	 * Set whether to centerInside.
	 */
	public void setCenterInside(boolean centerInside) {
		this.centerInside = centerInside;
	}

	/**
	 * Center crop the image to fit the size of ImageView.
	 */
	public void setCenterCrop(int gravity) {
		this.centerCrop = gravity;
	}

	/**
	 * Set an error drawable to be used if the request fails.
	 */
	public void setErrorDrawable(Drawable errorDrawable) {
		this.errorDrawable = errorDrawable;
	}

	/**
	 * Set a placeholder drawable to be used while the image is being loaded.
	 */
	public void setPlaceholderDrawable(Drawable placeholderDrawable) {
		this.placeholderDrawable = placeholderDrawable;
	}

	/**
	 * Attempt to resize the image to fit exactly into the target {@link ImageView}'s bounds.
	 */
	public void setFit(boolean fit) {
		this.fit = fit;
	}

	/**
	 * Set the internal policy regarding memory.
	 */
	public void setMemoryPolicy(MemoryPolicy memoryPolicy) {
		this.memoryPolicy = memoryPolicy;
	}

	/**
	 * Set the network policy that this request should follow during loading.
	 */
	public void setNetworkPolicy(NetworkPolicy networkPolicy) {
		this.networkPolicy = networkPolicy;
	}

	public void setNoFade(boolean noFade) {
		this.noFade = noFade;
	}

	public void setNoPlaceholder(boolean noPlaceholder) {
		this.noPlaceholder = noPlaceholder;
	}

	public void setOnlyScaleDown(boolean onlyScaleDown) {
		this.onlyScaleDown = onlyScaleDown;
	}

	/**
	 * Set the priority of this image.
	 */
	public void setPriority(Picasso.Priority priority) {
		this.priority = priority;
	}

	public void setPurgeable(boolean purgeable) {
		this.purgeable = purgeable;
	}

	/**
	 * Resize the image to the specified size in pixels.
	 */
	public void setResizeHeight(int resizeHeight) {
		this.resizeHeight = resizeHeight;
	}

	/**
	 * Resize the image to the specified size in pixels.
	 */
	public void setResizeWidth(int resizeWidth) {
		this.resizeWidth = resizeWidth;
	}

	/**
	 * Rotate the image by the specified degrees.
	 */
	public void setRotate(float rotate) {
		this.rotate = rotate;
	}

	/**
	 * Add a transformation for this request.
	 */
	public void setTransformation(Transformation transformation) {
		this.transformation = transformation;
	}

	public void setImageLoadListener(ImageLoadListener imageLoadListener) {
		this.imageLoadListener = imageLoadListener;
	}

	/**
	 * Each option is applied only when it differs from its unset value (null, false or 0), so
	 * defaults never override the request's own behaviour. Returns the same object it was given.
	 */
	public final RequestCreator configureRequest(RequestCreator requestCreator) {
		if (config != null) {
			requestCreator.config(config);
		}
		if (centerInside) {
			requestCreator.centerInside();
		}
		// 0 means centerCrop is off; any other value is passed on as the gravity.
		if (centerCrop != 0) {
			requestCreator.centerCrop(centerCrop);
		}
		if (errorDrawable != null) {
			requestCreator.error(errorDrawable);
		}
		if (placeholderDrawable != null) {
			requestCreator.placeholder(placeholderDrawable);
		}
		if (fit) {
			requestCreator.fit();
		}
		if (memoryPolicy != null) {
			requestCreator.memoryPolicy(memoryPolicy);
		}
		if (networkPolicy != null) {
			requestCreator.networkPolicy(networkPolicy);
		}
		if (noFade) {
			requestCreator.noFade();
		}
		if (noPlaceholder) {
			requestCreator.noPlaceholder();
		}
		// Applied when either side is non-zero, so one side may stay 0; e.g. resizeWidth 200 with
		// resizeHeight 0 passes (200, 0).
		if (resizeWidth != 0 || resizeHeight != 0) {
			requestCreator.resize(resizeWidth, resizeHeight);
		}
		if (onlyScaleDown) {
			requestCreator.onlyScaleDown();
		}
		if (priority != null) {
			requestCreator.priority(priority);
		}
		if (purgeable) {
			requestCreator.purgeable();
		}
		// A rotation of exactly 0 degrees is never applied.
		if (rotate != 0f) {
			requestCreator.rotate(rotate);
		}
		if (transformation != null) {
			requestCreator.transform(transformation);
		}
		return requestCreator;
	}

	/**
	 * Get the desired image {@link Bitmap.Config} to decode the image with.
	 */
	public Bitmap.Config getConfig() {
		return config;
	}

	/**
	 * Center crop the image to fit the size of ImageView.
	 */
	public int getCenterCrop() {
		return centerCrop;
	}

	/**
	 * Get an error drawable to be used if the request fails.
	 */
	public Drawable getErrorDrawable() {
		return errorDrawable;
	}

	/**
	 * Get the internal policy regarding memory.
	 */
	public MemoryPolicy getMemoryPolicy() {
		return memoryPolicy;
	}

	/**
	 * Get the network policy that this request should follow during loading.
	 */
	public NetworkPolicy getNetworkPolicy() {
		return networkPolicy;
	}

	/**
	 * Get a placeholder drawable to be used while the image is being loaded.
	 */
	public Drawable getPlaceholderDrawable() {
		return placeholderDrawable;
	}

	/**
	 * Get the priority of this image.
	 */
	public Picasso.Priority getPriority() {
		return priority;
	}

	/**
	 * Get the size in pixels to resize the image to.
	 */
	public int getResizeHeight() {
		return resizeHeight;
	}

	/**
	 * Get the size in pixels to resize the image to.
	 */
	public int getResizeWidth() {
		return resizeWidth;
	}

	/**
	 * Get the degrees to rotate the image by.
	 */
	public float getRotate() {
		return rotate;
	}

	/**
	 * Get the transformation for this request.
	 */
	public Transformation getTransformation() {
		return transformation;
	}
}
