/*
 * Full-screen image gallery. It reads a "url" extra (required) and an optional "urls" array;
 * without the array it shows just the one URL. PreviewPagerAdapter inflates one page per URL and
 * loads it with Glide into a SubsamplingImageTarget. That target turns the loaded drawable into a
 * Bitmap for SubsamplingScaleImageView and picks its minimum scale type by aspect ratio. With more
 * than one image, a "position/total" indicator follows the selected page.
 */
package com.obvenor.bellerex.media.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obvenor.bellerex.media.R;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.Locale;

/**
 * 图片的全屏预览功能实现
 */
public class ImagesPreviewActivity extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager viewPager;
    private TextView indicator;
    private String url;
    private String[] urls;
    private int imageCount;

    /**
     * 查找指定url的index
     */
    private int findUrlIndex() {
        int index = 0;
        for (int i = 0; i < urls.length; i++) {
            if (url.equals(urls[i])) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.image_fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with finish(): the screen fades in on open and fades out on close.
        overridePendingTransition(R.anim.image_fade_in, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setStatusBarColor(this, 0xFF000000);
        setContentView(R.layout.gallery_images_preview);

        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.tv_indicator);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Log.w("ImagesPreviewActivity", "url == null");
            finish();
            return;
        }

        urls = getIntent().getStringArrayExtra("urls");
        if (urls == null || urls.length == 0) {
            urls = new String[]{url};
        }
        viewPager.setAdapter(new PreviewPagerAdapter(this, urls));

        imageCount = urls.length;
        // A single image needs neither an indicator nor a page jump, since page 0 is the default.
        if (imageCount > 1) {
            int index = findUrlIndex();
            // Example: url at index 2 of 5 shows "3/5".
            indicator.setText(String.format(Locale.getDefault(), "%d/%d", index + 1, imageCount));
            indicator.setVisibility(View.VISIBLE);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, imageCount));
                }
            });
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items return false and are left to the default handling.
        return false;
    }

    /**
     * The pager adapter; each page is built fresh in instantiateItem and removed again in
     * destroyItem.
     */
    static class PreviewPagerAdapter extends PagerAdapter {

        private final String[] urls;
        private Context context;

        PreviewPagerAdapter(Context context, String[] urls) {
            this.context = context;
            this.urls = urls;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.gallery_photo_preview, container, false);
            SubsamplingScaleImageView imageView = itemView.findViewById(R.id.preview);

            // Tap-to-close is wired only for http/https URLs; pages for local paths do not close
            // on tap.
            if (URLUtil.isNetworkUrl(urls[position])) {
                imageView.setOnClickListener(v -> ((Activity) v.getContext()).finish());
            }

            SubsamplingImageTarget target = new SubsamplingImageTarget(imageView);
            // Keeps the Glide target reachable from the image view for as long as the page view
            // exists.
            imageView.setTag(target);

            Glide.with(itemView).load(urls[position]).into(target);

            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

    }

    /**
     * Glide target that feeds SubsamplingScaleImageView, which takes image sources rather than
     * drawables.
     */
    public static class SubsamplingImageTarget extends CustomViewTarget<SubsamplingScaleImageView, Drawable> {

        private float aspectRatio;

        SubsamplingImageTarget(@NonNull SubsamplingScaleImageView view) {
            super(view);
            int width = view.getWidth();
            int height = view.getHeight();
            // A freshly inflated page is usually unmeasured, so the screen size stands in for the
            // view size.
            if (width == 0 && height == 0) {
                width = AppUtils.getScreenWidth(view.getContext());
                height = AppUtils.getScreenHeight(view.getContext());
            }
            // Height over width, for example 1920 / 1080 ≈ 1.78 on a portrait screen.
            aspectRatio = ((float) height) / width;
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // A BitmapDrawable gives its bitmap directly, and a GIF gives only its first frame, so
            // GIFs show as a still image. Any other drawable type leaves the page empty.
            Bitmap bitmap = null;
            if (resource instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) resource).getBitmap();
            } else if (resource instanceof GifDrawable) {
                bitmap = ((GifDrawable) resource).getFirstFrame();
            }
            if (bitmap != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                // 图片比视图更细长时使用不同的最小缩放类型
                if (((float) h / w) > aspectRatio) {
                    SubsamplingScaleImageView imageView = view;
                    imageView.setMinimumScaleType(4);
                } else {
                    SubsamplingScaleImageView imageView = view;
                    imageView.setMinimumScaleType(3);
                }
                SubsamplingScaleImageView imageView = view;
                imageView.setImage(ImageSource.bitmap(bitmap));
            }
        }
    }
}
