/*
 * Lets the user build a cover image from the URLs in the "urls" extra, either from one cropped
 * image or from two cropped images stacked vertically. Tabs switch a ViewSwitcher between the
 * single and double templates. Each preview's tag keeps the URL it shows; the exchange buttons
 * pass that URL to CoverImageSelectorActivity, and onActivityResult updates the preview from the
 * returned choice. The confirm menu action crops the visible template on an IO thread, writes a
 * JPEG temp file and finishes with its file URI in the "url" extra; picking from the gallery
 * instead returns the picked URI directly.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;
import com.lyft.android.scissors.CropView;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import bellerex.obvenor.com.R;

public class CoverImageActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.template_switcher)
    public ViewSwitcher mTemplateSwitcher;
    @BindView(R.id.iv_single_preview)
    public CropView ivSinglePreview;
    @BindView(R.id.iv_double_preview_1)
    public CropView ivDoublePreview;
    @BindView(R.id.iv_double_preview_2)
    public CropView ivDoublePreview2;
    @BindView(R.id.tab_image_template)
    public TabLayout mTabTemplate;

    /**
     * Read from the launching intent in onCreate; when it is null, no preview is loaded.
     */
    public String[] imageUrls;

    /**
     * Both previews are cropped inside the callable, which runs on an IO scheduler because of
     * subscribeOn. The crops are recycled in finally once mergeBitmaps has drawn them into a new
     * bitmap.
     */
    public final void saveDoubleCover() {
        Observable.fromCallable(() -> {
            Bitmap bitmap1 = null;
            Bitmap bitmap2 = null;
            try {
                bitmap1 = ivDoublePreview.crop();
                bitmap2 = ivDoublePreview2.crop();
                return mergeBitmaps(bitmap1, bitmap2);
            } finally {
                if (bitmap1 != null) {
                    bitmap1.recycle();
                }
                if (bitmap2 != null) {
                    bitmap2.recycle();
                }
            }
        }).map(bp -> {
            try {
                final String suffix = ".jpg";
                File file = File.createTempFile("thumb_", suffix, Storage.getTempDir(CoverImageActivity.this));
                FileOutputStream out = new FileOutputStream(file);
                bp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                return Uri.fromFile(file).toString();
            } finally {
                if (bp != null) {
                    bp.recycle();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<String>) s -> {
            Intent data = new Intent();
            data.putExtra("url", s);
            setResult(RESULT_OK, data);
            finish();
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            finish();
        });

    }

    /**
     * Same pipeline as saveDoubleCover, with a single crop and no merge step.
     */
    public final void saveSingleCover() {
        Observable.fromCallable(() -> ivSinglePreview.crop()).map(bp -> {
            try {
                final String suffix = ".jpg";
                File file = File.createTempFile("thumb_", suffix, Storage.getTempDir(CoverImageActivity.this));
                FileOutputStream out = new FileOutputStream(file);
                bp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                return Uri.fromFile(file).toString();
            } finally {
                if (bp != null) {
                    bp.recycle();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<String>) s -> {
            Intent data = new Intent();
            data.putExtra("url", s);
            setResult(RESULT_OK, data);
            finish();
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            finish();
        });
    }

    public final void loadTemplates() {
        // 第一张为默认选中图
        if (imageUrls != null) {
            // With two or more URLs, the single preview and the first double slot show the first
            // URL, and the second slot shows the second. With exactly one URL, both the single
            // preview and the first slot show it, and the second slot stays empty with no tag.
            // URLs past the second are not loaded.
            if (imageUrls.length > 1) {
                Glide.with(this).load(imageUrls[0]).into(ivSinglePreview);
                Glide.with(this).load(imageUrls[0]).into(ivDoublePreview);
                Glide.with(this).load(imageUrls[1]).into(ivDoublePreview2);
                // The tags record which URL each preview shows, so the exchange buttons can
                // preselect it in the selector.
                ivSinglePreview.setTag(imageUrls[0]);
                ivDoublePreview.setTag(imageUrls[0]);
                ivDoublePreview2.setTag(imageUrls[1]);
            } else if (imageUrls.length > 0) {
                Glide.with(this).load(imageUrls[0]).into(ivSinglePreview);
                Glide.with(this).load(imageUrls[0]).into(ivDoublePreview);
                ivSinglePreview.setTag(imageUrls[0]);
                ivDoublePreview.setTag(imageUrls[0]);
            }
        }
    }

    public final void saveSelectedCover() {
        // Child 0 is the single template, as set by the tab listener in onCreate; any other child
        // saves the double one.
        if (mTemplateSwitcher.getDisplayedChild() == 0) {
            saveSingleCover();
        } else {
            saveDoubleCover();
        }
    }

    /**
     * Request code 2 here, 3 for the second slot and 1 for the single preview tell
     * onActivityResult which preview to update. The current tag, when set, becomes the selector's
     * preselected URL.
     */
    @OnClick(R.id.btn_double_exchange_1)
    public void exchangeDoubleTemplate() {
        Object url = ivDoublePreview.getTag();
        Intent intent = new Intent(CoverImageActivity.this, CoverImageSelectorActivity.class);
        if (url != null) {
            intent.putExtra("url", url.toString());
        }
        intent.putExtra("urls", imageUrls);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.btn_double_exchange_2)
    public void exchangeDoubleTemplate2() {
        Object url = ivDoublePreview2.getTag();
        Intent intent = new Intent(CoverImageActivity.this, CoverImageSelectorActivity.class);
        if (url != null) {
            intent.putExtra("url", url.toString());
        }
        intent.putExtra("urls", imageUrls);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.btn_single_exchange)
    public void exchangeSingleTemplate() {
        Object url = ivSinglePreview.getTag();
        Intent intent = new Intent(CoverImageActivity.this, CoverImageSelectorActivity.class);
        if (url != null) {
            intent.putExtra("url", url.toString());
        }
        intent.putExtra("urls", imageUrls);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled. An empty or missing url leaves the preview and
        // its tag unchanged, which covers the selector returning without a selection.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1: {
                    String url = data.getStringExtra("url");
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(this).load(url).into(ivSinglePreview);
                        ivSinglePreview.setTag(url);
                    }
                }
                break;
                case 2: {
                    String url = data.getStringExtra("url");
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(this).load(url).into(ivDoublePreview);
                        ivDoublePreview.setTag(url);
                    }
                }
                break;
                case 3: {
                    String url = data.getStringExtra("url");
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(this).load(url).into(ivDoublePreview2);
                        ivDoublePreview2.setTag(url);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setNavigationBarLightMode(this, false);
        StatusBarUtils.setNavigationBarColor(this, Color.BLACK);
        toolbar.setBackgroundColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_back_light);
        toolbar.setTitleTextColor(Color.WHITE);
        setContentView(R.layout.activity_cover_image);
        // ButterKnife.bind needs the content view set just above, and the listener and
        // loadTemplates below need the bound views.
        ButterKnife.bind(this);

        // Tab position becomes the switcher's child index, so the tab order must match the order
        // of the switcher's children.
        mTabTemplate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                mTemplateSwitcher.setDisplayedChild(index);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 通过 Intent 传递进来的 image urls
        imageUrls = getIntent().getStringArrayExtra("urls");

        loadTemplates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cover_image, menu);

        // The cast expects the action_ok item to declare a ButtonActionProvider, whose click
        // triggers saveSelectedCover.
        ButtonActionProvider actionProvider = (ButtonActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_ok));
        actionProvider.setOnClickListener(v -> saveSelectedCover());

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Bypasses the templates: a picked image, cropped by the picker at a 2:3 aspect ratio, becomes
     * this activity's result as is. Cancelling, or a null URI, finishes without setting a result.
     */
    @OnClick(R.id.tv_gallery_select)
    public void selectFromGallery() {
        ImagePicker.ImagePickOptions imagePickOptions = new ImagePicker.ImagePickOptions();
        imagePickOptions.setCrop(true);
        imagePickOptions.setAspectRatio(2, 3);
        ImagePicker.pick(this, imagePickOptions, new ImagePicker.ImagePickerCallback() {
            @Override
            public void onResult(final Uri uri) {
                if (uri != null) {
                    final String url = uri.toString();
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Stacks top above bottom in one new bitmap that is as wide as the wider input and as tall as
     * both together, centering the narrower one horizontally. For example, 600x900 over 400x600
     * gives 600x1500, with the bottom drawn at x 100, y 900. Returns null if either input is null,
     * and leaves both inputs for the caller to recycle.
     */
    public static Bitmap mergeBitmaps(Bitmap top, Bitmap bottom) {
        if (top == null || bottom == null) {
            return null;
        }
        // The config comes from top, else bottom, else ARGB_8888, since getConfig can return null
        // for some bitmap formats.
        Bitmap.Config config = top.getConfig();
        if (config == null) {
            config = bottom.getConfig();
        }
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        int width = Math.max(top.getWidth(), bottom.getWidth());
        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + bottom.getHeight(), config);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(top, (width - top.getWidth()) * 0.5f, 0, paint);
        canvas.drawBitmap(bottom, (width - bottom.getWidth()) * 0.5f, top.getHeight(), paint);
        return result;
    }

}
