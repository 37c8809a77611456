/*
 * Activity for picking a video cover. With a readable source video, it fills a list with a
 * thumbnail every 5 seconds, previews the first frame, and swaps in a full frame when a thumbnail
 * is tapped. On commit, it writes the previewed bitmap as a JPEG into the app's external "crop"
 * folder and returns it as a single Media in a "data" list. Without a readable source, or when the
 * user chooses the gallery, it opens GalleryActivity for a cropped image and passes an OK result
 * straight back. Every Rx subscription is kept in disposables and disposed in onDestroy.
 */
package com.obvenor.bellerex.media.videothumb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.bean.Media;

import com.obvenor.bellerex.media.videotrim.VideoCropper;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.IOUtils;
import com.obvenor.bellerex.utils.MediaUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoThumbActivity extends AppCompatActivity {

    public ImageView preview;
    public RecyclerView frameList;
    public ContentLoadingProgressBar progressBar;
    public Button cancelButton;
    public Button chooseGalleryButton;
    public Button commitButton;

    public VideoFrameAdapter frameAdapter;

    /**
     * Grows with each subscription and is only emptied in onDestroy.
     */
    public List<Disposable> disposables = new ArrayList<>();

    public Uri sourceUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.gallery_video_thumb);
        preview = findViewById(R.id.preview);
        frameList = findViewById(R.id.rv_video_frames);
        progressBar = findViewById(R.id.progress_bar);
        cancelButton = findViewById(R.id.btn_cancel);
        chooseGalleryButton = findViewById(R.id.btn_choose_gallery);
        commitButton = findViewById(R.id.btn_commit);

        cancelButton.setOnClickListener(v -> finish());
        chooseGalleryButton.setOnClickListener(v -> openGallery());
        commitButton.setOnClickListener(v -> commit());

        frameAdapter = new VideoFrameAdapter();
        frameList.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener((v, item, position) -> {
            loadFrameAt(item.first);
        });

        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            sourceUri = Uri.parse(url);
        }
        // The existence check uses only the URI's path, so a URI whose path is not a local file
        // goes to the gallery.
        if (sourceUri == null || !isFileExists(sourceUri)) {
            openGallery();
        } else {
            loadFrames();

            // Frame time 0 previews the start of the video while thumbnails load.
            loadFrameAt(0L);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing pending work stops callbacks from touching views of a destroyed activity.
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
        super.onDestroy();
    }

    public final void loadFrameAt(long position) {
        // The frame is extracted on an IO thread and set on the preview on the main thread.
        disposables.add(VideoCropper.extractFrame(this, sourceUri, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    preview.setImageBitmap(bitmap);
                })
        );
    }

    // Thumbnails of the video every 5 seconds, sized for the frame list.
    public final void loadFrames() {
        int recommendSize = Utils.dip2px(this, 80);
        Disposable disposable = VideoCropper.extractFrames(this, sourceUri, 5000L,
                recommendSize, recommendSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    // Each pair is appended as it is emitted, so the list fills progressively.
                    frameAdapter.add(item);
                });
        disposables.add(disposable);
    }

    // Crops to the video's aspect ratio when it can be read, else to 5:3.
    public void openGallery() {
        // With no source at all, the gallery crop uses a fixed 5:3 ratio.
        if (sourceUri == null) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 5);
            intent.putExtra("aspectY", 3);
            startActivityForResult(intent, 1);
        } else {
            // Reading the video size is done off the main thread; on any error, the gallery opens
            // with the same 5:3 ratio.
            disposables.add(Observable.fromCallable(() -> MediaUtils.getVideoSize(sourceUri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(size -> {
                        int width = size.getWidth();
                        int height = size.getHeight();
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("crop", true);
                        // Raw pixel sizes serve as the ratio, e.g. a 1920×1080 video gives aspectX
                        // 1920 and aspectY 1080.
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        startActivityForResult(intent, 1);
                    }, throwable -> {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("crop", true);
                        intent.putExtra("aspectX", 5);
                        intent.putExtra("aspectY", 3);
                        startActivityForResult(intent, 1);
                    }));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 is forwarded and closes this screen; a cancelled pick
        // leaves the user here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    public final boolean isFileExists(Uri sourceUri) {
        String path = sourceUri.getPath();
        return !(path == null || !new File(path).exists());
    }

    public final File createCropFile() {
        // Name clashes are avoided by counting up: "clip.jpg", then "clip_1.jpg", "clip_2.jpg" and
        // so on.
        String name = FilenameUtils.getBaseName(sourceUri.getPath());
        File baseFile = getExternalFilesDir("crop");
        int index = 0;
        File file = new File(baseFile, name + ".jpg");
        while (file.exists()) {
            index++;
            file = new File(baseFile, name + "_" + index + ".jpg");
        }
        return file;
    }

    public final void saveBitmap(File out, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            if (null != bitmap) {
                // Quality 100 keeps the cover at full JPEG quality; a null bitmap leaves an empty
                // file, which commit then rejects.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(fos);
        }
    }

    public void commit() {
        Drawable drawable = preview.getDrawable();
        // The preview only holds a BitmapDrawable once a frame has loaded, so committing earlier
        // just shows a toast.
        if (!(drawable instanceof BitmapDrawable)) {
            ToastUtils.show(this, "请选择一张封面上传");
            return;
        }
        Bitmap src = ((BitmapDrawable) drawable).getBitmap();
        if (src != null) {
            // The file is created, written, checked and turned into Media on the IO thread; an
            // empty or missing file raises an IOException instead of returning a bad result.
            Disposable disposable = Observable.just(src).map(bitmap -> {
                File out = createCropFile();
                saveBitmap(out, bitmap);
                if (!out.isFile() || out.length() == 0) {
                    throw new IOException("Cover image was not written: " + out);
                }
                return buildMedia(out, bitmap);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        progressBar.show();
                    })
                    .doFinally(() -> {
                        progressBar.hide();
                    })
                    .subscribe(media -> {
                        ArrayList<Media> cropImages = new ArrayList<>();
                        cropImages.add(media);
                        Intent data = new Intent();
                        data.putParcelableArrayListExtra("data", cropImages);
                        setResult(RESULT_OK, data);
                        finish();
                    });
            disposables.add(disposable);
        }
    }

    public final Media buildMedia(File file, Bitmap bitmap) {
        Media media = new Media();
        media.setMimeType("image/jpeg");
        media.setMediaSize(file.length());
        // lastModified is in milliseconds; dividing by 1000 gives the seconds the setters expect.
        media.setDateAddedInSec(file.lastModified() / 1000);
        media.setDateModifiedInSec(file.lastModified() / 1000);
        media.setMediaPath(file.getAbsolutePath());
        // Dimensions come from the in-memory bitmap, which matches the written JPEG.
        if (bitmap != null) {
            media.setWidth(bitmap.getWidth());
            media.setHeight(bitmap.getHeight());
        }
        return media;
    }
}
