/*
 * Lets the user choose a cover image for the video whose URI arrives in the "url" extra, and
 * returns the chosen image's file URI under the same "url" key. onCreate checks that the video
 * file exists. If it does not, the screen goes straight to the image picker with a 5:3 crop.
 * Otherwise loadVideoFrames fills the thumbnail strip, tapping a thumbnail calls seekPreview to
 * show a full frame in ivPreview, and the OK menu action calls saveCoverImage to write that
 * preview to a temporary JPEG. tvGallerySelect instead crops a gallery image to the video's aspect
 * ratio. Every frame extraction reads the shared videoUrl, and each successful path ends with
 * setResult followed by finish.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.media.videotrim.VideoCropper;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.ImagePicker.ImagePickOptions;
import com.obvenor.bellerex.media.gallery.ImagePicker.ImagePickerCallback;
import com.obvenor.bellerex.utils.MediaUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import bellerex.obvenor.com.R;

public class CoverVideoActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.iv_image_preview)
    public ImageView ivPreview;

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    public VideoFrameAdapter adapter;

    /**
     * URI string of the source video, read by every frame extraction; cropImage overwrites it with
     * the picked image URI just before the activity finishes.
     */
    public String videoUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setNavigationBarColor(this, Color.BLACK);

        // If the extra is missing or empty, or its path is not on disk, the picker opens at a 5:3
        // crop and the return skips all view setup, so the layout is never set and the bound views
        // stay null.
        videoUrl = getIntent().getStringExtra("url");
        if (!fileExists(videoUrl)) {
            cropImage(5, 3);
            return;
        }

        toolbar.setBackgroundColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_back_light);
        toolbar.setTitleTextColor(Color.WHITE);

        setContentView(R.layout.activity_cover_video);
        ButterKnife.bind(this);

        adapter = new VideoFrameAdapter();
        recyclerView.setAdapter(adapter);
        // Pair.first is the frame's time, which seekPreview uses to decode a full-size frame for
        // the preview; the tapped row then becomes the single selected thumbnail.
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            Pair<Long, Bitmap> frame = adapter.get(position);
            seekPreview(frame.first);
            adapter.setSelected(position, true);
        });

        // With no item animator, selection rebinds and appended frames update in place without
        // animating.
        recyclerView.setItemAnimator(null);
        loadVideoFrames();
    }

    public final boolean fileExists(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String filePath = Uri.parse(url).getPath();
        return filePath != null && new File(filePath).exists();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cover_image, menu);
        // The cast requires the OK menu item to declare a ButtonActionProvider; its click saves
        // whatever frame the preview currently shows.
        ButtonActionProvider provider = (ButtonActionProvider) MenuItemCompat.getActionProvider(
                menu.findItem(R.id.action_ok));
        provider.setOnClickListener(view -> {
            saveCoverImage();
        });
        return super.onCreateOptionsMenu(menu);
    }

    public final void loadVideoFrames() {
        // 80 dp converted to pixels is used as both the width and the height of each extracted
        // thumbnail.
        int size = Utils.dip2px(this, 80.0F);
        // Frames are decoded on the io scheduler and added to the adapter on the main thread as
        // each one is emitted, and bindToLifecycle ends the stream when the activity goes away.
        VideoCropper.extractFrames(this, Uri.parse(videoUrl), 5000L, size, size)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((frame) -> {
                    // The first frame that arrives becomes the selected preview
                    if (adapter.isEmpty()) {
                        adapter.add(frame);
                        adapter.setSelected(0, true);
                        // The preview is loaded at time 0, not at the first frame's own time
                        // value.
                        seekPreview(0);
                    } else {
                        adapter.add(frame);
                    }
                });
    }

    /**
     * Decodes one frame at timeUs off the main thread and shows it in ivPreview. If several taps
     * overlap, whichever decode finishes last sets the image.
     */
    public final void seekPreview(long timeUs) {
        VideoCropper.extractFrame(this, Uri.parse(videoUrl), timeUs)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bitmap) -> {
                    ivPreview.setImageBitmap(bitmap);
                });
    }

    /**
     * Proceeds only when the preview holds a BitmapDrawable, which happens once a frame has been
     * shown; otherwise a toast is shown. A BitmapDrawable whose bitmap is null does nothing.
     */
    public final void saveCoverImage() {
        Drawable drawable = ivPreview.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                Observable.just(bitmap)
                        .map((bitmapToSave) -> {
                            File file = File.createTempFile("thumb_", ".jpg", Storage.getTempDir(this));
                            FileOutputStream out = new FileOutputStream(file);
                            bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 90, out);
                            out.close();
                            return Uri.fromFile(file).toString();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((url) -> {
                            Intent intent = new Intent();
                            intent.putExtra("url", url);
                            // The result goes back under "url", the same key the video arrived
                            // under.
                            setResult(RESULT_OK, intent);
                            finish();
                        });
            }
        } else {
            ToastUtils.show(this, "请选择一张封面上传");
        }
    }

    /**
     * Reads the video's dimensions off the main thread and uses them as the crop ratio, so a
     * 1920x1080 video gives 1920:1080; if reading them fails, the ratio falls back to 5:3.
     */
    @OnClick(R.id.tv_gallery_select)
    public void tvGallerySelect() {
        Observable.fromCallable(()-> MediaUtils.getVideoSize(Uri.parse(videoUrl)))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    cropImage(size.getWidth(), size.getHeight());
                }, e -> {
                    cropImage(5, 3);
                });
    }

    /**
     * Opens the picker with cropping at aspectX:aspectY. A non-null result is stored and returned
     * as RESULT_OK. A null result or a cancel finishes without setting a result here.
     */
    public final void cropImage(int aspectX, int aspectY) {
        ImagePickOptions pickOptions = new ImagePickOptions();
        pickOptions.setCrop(true);
        pickOptions.setAspectRatio(aspectX, aspectY);
        ImagePicker.pick(this, pickOptions, new ImagePickerCallback() {
            @Override
            public void onResult(Uri uri) {
                if (uri != null) {
                    videoUrl = uri.toString();
                    Intent intent = new Intent();
                    intent.putExtra("url", videoUrl);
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
}
