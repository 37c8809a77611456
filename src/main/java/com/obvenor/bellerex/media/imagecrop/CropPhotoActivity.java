/*
 * Hosts the crop screen around CropImageView. onCreate reads the intent extras, sets the frame's
 * ratio and shape, and decodes the picture on an IO thread before handing it to the view on the
 * main thread. The bottom bar's two zoom buttons step the view's scale. The commit button takes
 * the framed part from the view, writes it as a JPEG on an IO thread and finishes with it as the
 * result. The requested output size is kept in fields between onCreate and commit, and every
 * pending task sits in one CompositeDisposable that onDestroy clears.
 */
package com.obvenor.bellerex.media.imagecrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.media.imagecrop.widget.CropImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Crops one picture (extra "path") to the frame of aspectX:aspectY (a circle guide with
 * "circleCrop"), scaled to outputX x outputY when both are set. The result is a JPEG in the app's
 * "crop" directory, returned like the gallery's: a one-item ArrayList of Media under "data".
 */
public class CropPhotoActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.crop_image)
    CropImageView mImageView;
    @BindView(R.id.tv_bottom_bar_pre)
    TextView tvZoomIn;
    @BindView(R.id.tv_bottom_bar_next)
    TextView tvZoomOut;
    @BindView(R.id.tv_bottom_bar_commit)
    TextView tvCommit;

    /**
     * Requested output width in px, read in onCreate; 0, the value when the extra is absent, keeps
     * the crop at the picture's own resolution. Both this and outputY must be positive for any
     * scaling.
     */
    private int outputX;
    private int outputY;
    /**
     * Holds the decode and save tasks so onDestroy can drop them; a task disposed this way never
     * calls back into the finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_crop_photo);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvZoomIn.setText("放大");
        tvZoomOut.setText("缩小");
        tvCommit.setText(R.string.ok);

        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        outputX = intent.getIntExtra("outputX", 0);
        outputY = intent.getIntExtra("outputY", 0);
        // Missing ratio extras give a square frame; the view raises values below 1 to 1.
        mImageView.setAspectRatio(intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1));
        mImageView.setCircleCrop(intent.getBooleanExtra("circleCrop", false));
        // An empty path ends the screen with no result set, which the caller receives as
        // cancelled.
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        // Decoding runs off the main thread because the file may be large. Any failure, including
        // the IOException thrown for an undecodable file, shows a toast and closes the screen.
        disposables.add(Observable.fromCallable(() -> decodeBitmap(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> mImageView.setImageBitmap(bitmap), e -> {
                    Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
                    finish();
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending tasks keeps a late decode or save result from touching views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow cancels explicitly, without saving anything.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_bottom_bar_pre)
    public void zoomIn() {
        mImageView.zoomIn();
    }

    @OnClick(R.id.tv_bottom_bar_next)
    public void zoomOut() {
        mImageView.zoomOut();
    }

    @OnClick(R.id.tv_bottom_bar_commit)
    public void commit() {
        // The crop itself runs on the main thread. A null result (no picture loaded yet, or an
        // empty frame) makes the tap do nothing.
        Bitmap cropped = mImageView.getCroppedBitmap(outputX, outputY);
        if (cropped == null) {
            return;
        }
        // Stays disabled until the save ends, so repeated taps cannot write several files; only
        // the failure path turns it back on, since success finishes the screen.
        tvCommit.setEnabled(false);
        disposables.add(Observable.fromCallable(() -> saveBitmap(cropped))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    // Wrapped in a one-item list under "data" so callers can read it with the same
                    // parsing as a gallery pick.
                    ArrayList<Media> items = new ArrayList<>();
                    items.add(media);
                    Intent data = new Intent();
                    data.putParcelableArrayListExtra("data", items);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }, e -> {
                    tvCommit.setEnabled(true);
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * The picture at most about 2048 px on its longer side, turned upright by its EXIF orientation.
     */
    private static Bitmap decodeBitmap(String path) throws IOException {
        // A bounds-only pass reads the size without allocating pixels, so the sample size can be
        // chosen before the real decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while one more halving would still leave the longer side at 2048
        // px or more. A 6000 x 4000 picture gets sample 2 and decodes at 3000 x 2000.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        // Only the three plain rotations are applied; any other orientation value, mirrored ones
        // included, leaves the pixels as decoded.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotating by 90 or 270 swaps the width and height of the returned bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private Media saveBitmap(Bitmap bitmap) throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable, so a "crop" folder
        // in the app's cache directory is used instead.
        File dir = getExternalFilesDir("crop");
        if (dir == null) {
            dir = new File(getCacheDir(), "crop");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The millisecond timestamp in the name keeps successive crops from overwriting each
        // other.
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
        }
        Media media = new Media();
        media.setMimeType("image/jpeg");
        // Size and dates are read back from the written file, with dates stored in whole seconds.
        media.setMediaSize(out.length());
        media.setDateAddedInSec(out.lastModified() / 1000);
        media.setDateModifiedInSec(out.lastModified() / 1000);
        media.setMediaPath(out.getAbsolutePath());
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        return media;
    }
}
