/*
 * Lets the user pick images, audio or videos from device media, one page at a time, and returns
 * the chosen items to the caller as a result. Intent extras read in onCreate set the media type,
 * the selection limit, crop and trim options and the preselected ids. onPostCreate then starts
 * background loads through the MediaBucket chosen for that type, and their results fill the album
 * and media adapters on the main thread. Selecting items brings up a bottom bar whose buttons lead
 * to preview, crop, trim or a direct finish. Camera captures are scanned into the media store and
 * then trigger a reload of the current album.
 */
package com.obvenor.bellerex.media.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.gallery.adapter.AlbumListAdapter;
import com.obvenor.bellerex.media.gallery.adapter.MediaItemAdapter;
import com.obvenor.bellerex.media.gallery.anim.HideAnimation;
import com.obvenor.bellerex.media.gallery.anim.ShowAnimation;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.media.gallery.bean.MediaItem;
import com.obvenor.bellerex.media.gallery.bucket.AudioBucket;
import com.obvenor.bellerex.media.gallery.bucket.ImageBucket;
import com.obvenor.bellerex.media.gallery.bucket.MediaBucket;
import com.obvenor.bellerex.media.gallery.bucket.VideoBucket;
import com.obvenor.bellerex.media.imagecrop.CropPhotoActivity;
import com.obvenor.bellerex.media.preview.AudioPreviewActivity;
import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;
import com.obvenor.bellerex.media.preview.VideoPreviewActivity;
import com.obvenor.bellerex.media.videotrim.TrimVideoActivity;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gallery Activity for selecting image, audio, video.
 */
public class GalleryActivity extends AppCompatActivity implements MediaScannerConnection.MediaScannerConnectionClient {

    // Values of the "mediaType" extra.
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_AUDIO = 2;
    private static final int MEDIA_TYPE_VIDEO = 3;

    /**
     * Request codes that onActivityResult tells apart. A successful crop or trim result is passed
     * straight back to the caller. A successful camera capture starts a media scan instead.
     */
    private static final int REQUEST_CODE_IMAGE_CROP = 1;
    private static final int REQUEST_CODE_VIDEO_TRIM = 2;
    private static final int REQUEST_CODE_CAMERA_CAPTURE = 3;

    // Album id that stands for all media.
    private static final int ALBUM_ID_ALL = 0;

    /**
     * View references filled by bindViews. They are null until onCreate has called it.
     */
    public Toolbar toolbar;
    public LinearLayout albumNameLayout;
    public TextView albumNameText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView albumListView;
    public View albumOverview;
    public View bottomBar;
    public TextView previewButton;
    public TextView nextButton;
    public TextView commitButton;
    public RecyclerView mediaListView;
    public ContentLoadingProgressBar progressBar;
    public MenuItem cancelMenuItem;
    public AlbumListAdapter albumAdapter;
    public MediaItemAdapter mediaAdapter;
    public MediaScannerConnection mediaScanner;
    /**
     * Set once in onCreate from mediaType. It serves both the album query and the paged media
     * query.
     */
    public MediaBucket mediaLoader;
    /**
     * Album shown in the media list. It starts at 0, which is ALBUM_ID_ALL, and changes only when
     * a different album is tapped.
     */
    public int currentAlbumId;
    /**
     * Next page to request. Each successful loadMedia raises it by one, and it is reset to 0 on an
     * album switch or after a camera scan.
     */
    public int pageIndex = 0;
    public int pageSize = 30;

    public int mediaType;
    public boolean cameraEnabled;
    public boolean cropEnabled;
    public boolean circleCrop;
    public int cropWidth;
    public int cropHeight;
    public int aspectX;
    public int aspectY;
    public long minDuration;
    public long maxDuration;
    /**
     * Per-item size limit handed to the media adapter. Despite its name, it is also set for audio
     * and video.
     */
    public long maxImageSize;
    /**
     * Target of the last camera capture. It is kept so that onMediaScannerConnected can scan it
     * after the camera returns.
     */
    public File captureFile;
    /**
     * Selection limit. When it is 1, an image can be cropped and a video can be trimmed before
     * returning; when it is larger, the selection goes back unchanged.
     */
    public int maxCount = 1;
    /**
     * Every background subscription is added here and disposed in onDestroy. This keeps late
     * results from touching views after the activity is gone.
     */
    public List<Disposable> disposables = new ArrayList<>();
    /**
     * Media ids from the "files" extra. isPreselected matches them against loaded items, and the
     * array may be null.
     */
    public int[] preselectedFiles;

    /**
     * Static accessor used by the anonymous selection listener in initMediaList to reach the
     * adapter.
     */
    public static MediaItemAdapter getMediaAdapter(GalleryActivity activity) {
        return activity.mediaAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_gallery);
        // bindViews must run before setSupportActionBar and the button setup below, because both
        // use fields that it fills.
        bindViews();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mediaScanner = new MediaScannerConnection(getApplicationContext(), this);
        Intent intent = getIntent();
        preselectedFiles = intent.getIntArrayExtra("files");
        maxCount = intent.getIntExtra("maxCount", 1);
        mediaType = intent.getIntExtra("mediaType", MEDIA_TYPE_IMAGE);
        cameraEnabled = intent.getBooleanExtra("enableCamera", false);
        cropEnabled = intent.getBooleanExtra("crop", false);
        circleCrop = intent.getBooleanExtra("circleCrop", false);
        cropWidth = intent.getIntExtra("cropWidth", 0);
        cropHeight = intent.getIntExtra("cropHeight", 0);
        aspectX = intent.getIntExtra("aspectX", 1);
        aspectY = intent.getIntExtra("aspectY", 1);
        // Defaults are 120 * 1000 = 120000 for minDuration and 20 * 60 * 1000 = 1200000 for
        // maxDuration. commitSelection compares a single video's duration against minDuration, and
        // both values are forwarded to TrimVideoActivity.
        minDuration = intent.getLongExtra("minDuration", 120 * 1000);
        maxDuration = intent.getLongExtra("maxDuration", 20 * 60 * 1000);
        previewButton.setText(R.string.preview);
        nextButton.setVisibility(View.GONE);
        // Only a cropping image picker labels the commit button as a next step, since
        // commitSelection will open the cropper rather than finish.
        if (mediaType == MEDIA_TYPE_IMAGE && cropEnabled) {
            commitButton.setText(R.string.next_step);
        } else {
            commitButton.setText(R.string.ok);
        }
        // Picks the size limit, loader and album label per type. The default limits are 32 MiB for
        // images, 512 MiB for audio and 1024 MiB for video. Any other mediaType throws, so the
        // activity cannot start with it.
        switch (mediaType) {
            case MEDIA_TYPE_IMAGE:
                maxImageSize = intent.getLongExtra("maxImageSize", 32 * 1024 * 1024);
                mediaLoader = new ImageBucket();
                albumNameText.setText(R.string.all_image);
                break;
            case MEDIA_TYPE_AUDIO:
                maxImageSize = intent.getLongExtra("maxImageSize", 512 * 1024 * 1024);
                mediaLoader = new AudioBucket();
                albumNameText.setText(R.string.all_audio);
                break;
            case MEDIA_TYPE_VIDEO:
                maxImageSize = intent.getLongExtra("maxImageSize", 1024 * 1024 * 1024);
                mediaLoader = new VideoBucket();
                albumNameText.setText(R.string.all_video);
                break;
            default:
                throw new IllegalArgumentException("Unsupported media type:" + mediaType);
        }
        // Pull-to-load-more asks for the next page of the current album using the field pageIndex,
        // which the previous successful load already advanced.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMedia(currentAlbumId, pageIndex, pageSize, true);
            }
        });
        initAlbumList();
        initMediaList();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Audio has no album list, so only image and video load albums. The first media page is
        // always for all media.
        if (mediaType == MEDIA_TYPE_IMAGE || mediaType == MEDIA_TYPE_VIDEO) {
            loadAlbums();
        }
        loadMedia(ALBUM_ID_ALL, pageIndex, pageSize, false);
    }

    @Override
    public void onDestroy() {
        // Releases the scanner if a capture scan is still connected.
        if (mediaScanner.isConnected()) {
            mediaScanner.disconnect();
        }
        // Cancels every pending load or permission request, so that no callback runs against
        // destroyed views.
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Thumbnails loaded for the grid are dropped from memory while the gallery is not shown.
        Glide.get(this).clearMemory();
    }

    public boolean isAlbumOverviewVisible() {
        return albumOverview.getVisibility() == View.VISIBLE;
    }

    public boolean isBottomBarVisible() {
        return bottomBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens or closes the album overview; the album name text calls this when tapped.
     */
    public void toggleAlbumOverview() {
        if (albumOverview.getVisibility() == View.VISIBLE) {
            hideAlbumOverview();
        } else {
            showAlbumOverview();
        }
    }

    /**
     * The overview is made visible before the show animation runs. During the animation the album
     * list and the name header are disabled, so taps cannot start a second toggle. The listener
     * enables them again once the animation finishes.
     */
    public void showAlbumOverview() {
        if (!isAlbumOverviewVisible()) {
            albumListView.setEnabled(false);
            albumNameLayout.setEnabled(false);
            albumOverview.setVisibility(View.VISIBLE);
            ShowAnimation animator = new ShowAnimation(albumListView);
            animator.setDirection(3);
            animator.setDuration(300L);
            animator.setListener(animation -> {
                albumListView.setEnabled(true);
                albumNameLayout.setEnabled(true);
            });
            animator.animate();
        }
    }

    /**
     * Selection is switched off for the length of the animation. Without this, selection changes
     * mid-animation could fire show or hide again through the listener in initMediaList. Unlike
     * the album overview, this method sets no visibility itself.
     */
    public void showBottomBar() {
        if (!isBottomBarVisible()) {
            mediaAdapter.setSelectable(false);
            ShowAnimation animator = new ShowAnimation(bottomBar);
            animator.setDirection(4);
            animator.setDuration(300L);
            animator.setListener(animation -> mediaAdapter.setSelectable(true));
            animator.animate();
        }
    }

    /**
     * The overview is set GONE only in the end listener. isAlbumOverviewVisible therefore stays
     * true while it slides out, and a repeated hide call during the animation does nothing.
     */
    public void hideAlbumOverview() {
        if (isAlbumOverviewVisible()) {
            albumListView.setEnabled(false);
            albumNameLayout.setEnabled(false);
            HideAnimation animator = new HideAnimation(albumListView);
            animator.setDirection(3);
            animator.setDuration(300L);
            animator.setListener(animation -> {
                albumListView.setEnabled(true);
                albumNameLayout.setEnabled(true);
                albumOverview.setVisibility(View.GONE);
            });
            animator.animate();
        }
    }

    /**
     * Mirrors showBottomBar, with the same direction value and duration and the same selection
     * lock.
     */
    public void hideBottomBar() {
        if (isBottomBarVisible()) {
            mediaAdapter.setSelectable(false);
            HideAnimation animator = new HideAnimation(bottomBar);
            animator.setDirection(4);
            animator.setDuration(300L);
            animator.setListener(animation -> mediaAdapter.setSelectable(true));
            animator.animate();
        }
    }

    public void clearSelection() {
        if (mediaAdapter != null) {
            mediaAdapter.unselectAll();
        }
    }

    public void previewSelected() {
        startPreview(mediaAdapter.getSelectedItems());
    }

    /**
     * The camera opens only if permission is granted. A denial finishes the whole gallery without
     * setting a result.
     */
    public void requestCameraPermission() {
        disposables.add(new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            openCamera();
                        } else {
                            finish();
                        }
                    }
                }));
    }

    /**
     * A camera intent is started only when some activity can handle it. Otherwise, and also when
     * the file cannot be created, a failure toast is shown.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File directory = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
            if (!directory.exists()) {
                // The Pictures folder under external storage is created if it is missing.
                directory.mkdir();
            }
            try {
                // createTempFile gives the capture a unique name with a fixed prefix and a .jpg
                // suffix in that folder. The file is kept in captureFile for the scan that
                // follows.
                captureFile = File.createTempFile("加豆_", ".jpg", directory);
                Uri uri;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.fromFile(captureFile);
                } else {
                    uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", captureFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA_CAPTURE);
            } catch (IOException e) {
                // On failure the camera is not launched and the user is told so.
                e.printStackTrace();
                ToastUtils.show(this, R.string.open_camera_failure, Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.show(this, R.string.open_camera_failure, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Crops the first selected item. It is wired to nextButton, which onCreate hides.
     */
    public void cropSelected() {
        startCrop(mediaAdapter.getSelectedItems().get(0).getPath());
    }

    /**
     * Turns the selection into a result by type, and does nothing when nothing is selected.
     * Images: with maxCount above 1 the list returns as is, even when crop is enabled. With a
     * single pick, crop opens the cropper and no crop returns the item. Videos: several picks
     * return as is. A single video longer than minDuration goes to the trimmer; with the default
     * 120000, a duration of 90000 returns directly and 300000 opens trimming.
     */
    public void commitSelection() {
        switch (mediaType) {
            case MEDIA_TYPE_IMAGE:
                if (mediaAdapter.getSelectedCount() > 0) {
                    if (maxCount > 1) {
                        finishWithResult(mediaAdapter.getSelectedItems());
                    } else {
                        if (cropEnabled) {
                            startCrop(mediaAdapter.getSelectedItems().get(0).getPath());
                        } else {
                            finishWithResult(mediaAdapter.getSelectedItems());
                        }
                    }
                }
                break;
            case MEDIA_TYPE_AUDIO:
                if (mediaAdapter.getSelectedCount() > 0) {
                    finishWithResult(mediaAdapter.getSelectedItems());
                }
                break;
            case MEDIA_TYPE_VIDEO:
                if (mediaAdapter.getSelectedCount() > 0) {
                    if (maxCount > 1) {
                        finishWithResult(mediaAdapter.getSelectedItems());
                    } else {
                        Media media = mediaAdapter.getSelectedItems().get(0);
                        if (media.getDuration() > minDuration) {
                            Intent intent = new Intent(this, TrimVideoActivity.class);
                            intent.putExtra("path", media.getPath());
                            intent.putExtra("minDuration", minDuration);
                            intent.putExtra("maxDuration", maxDuration);
                            startActivityForResult(intent, REQUEST_CODE_VIDEO_TRIM);
                        } else {
                            finishWithMedia(media);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Hands the crop settings to CropPhotoActivity: the aspect ratio, cropWidth and cropHeight as
     * the output size, and the circle flag. The result arrives under REQUEST_CODE_IMAGE_CROP.
     */
    public void startCrop(String path) {
        Intent intent = new Intent(this, CropPhotoActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", cropWidth);
        intent.putExtra("outputY", cropHeight);
        intent.putExtra("circleCrop", circleCrop);
        startActivityForResult(intent, REQUEST_CODE_IMAGE_CROP);
    }

    public void startPreview(List<Media> mediaList) {
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        String[] urls = new String[mediaList.size()];
        for (int i = 0; i < mediaList.size(); i++) {
            String path = mediaList.get(i).getPath();
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.fromFile(new File(path));
                urls[i] = uri.toString();
            }
        }
        Intent intent;
        // Any type other than audio or video falls through to the image previewer.
        switch (mediaType) {
            case MEDIA_TYPE_IMAGE:
            default:
                intent = new Intent(this, ImagesPreviewActivity.class);
                break;
            case MEDIA_TYPE_AUDIO:
                intent = new Intent(this, AudioPreviewActivity.class);
                break;
            case MEDIA_TYPE_VIDEO:
                intent = new Intent(this, VideoPreviewActivity.class);
                break;
        }
        intent.putExtra("url", urls[0]);
        intent.putExtra("urls", urls);
        startActivity(intent);
        // The audio previewer opens without a transition animation.
        if (mediaType == MEDIA_TYPE_AUDIO) {
            overridePendingTransition(0, 0);
        }
    }

    public void finishWithMedia(Media media) {
        // Wraps a single item as a one-element list so it goes through the same result path.
        finishWithResult(Arrays.asList(media));
    }

    public void finishWithResult(List<Media> list) {
        Intent intent = new Intent();
        // It is copied into an ArrayList because putParcelableArrayListExtra accepts only that
        // type; Arrays.asList from finishWithMedia does not return one.
        intent.putParcelableArrayListExtra("data", new ArrayList<>(list));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child results are ignored, so the user stays in the gallery.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_CROP:
                case REQUEST_CODE_VIDEO_TRIM:
                    setResult(resultCode, data);
                    finish();
                    break;
                case REQUEST_CODE_CAMERA_CAPTURE:
                    // Connecting the scanner starts a chain of callbacks. onMediaScannerConnected
                    // scans captureFile, then onScanCompleted disconnects and reloads the lists.
                    mediaScanner.connect();
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_menu, menu);
        cancelMenuItem = menu.findItem(R.id.action_cancel);
        // The cancel action starts hidden, and no code here shows it again.
        cancelMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leaves with RESULT_CANCELED. The cancel action clears the selection, hides
        // the bottom bar, then falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_cancel) {
            clearSelection();
            hideBottomBar();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMediaScannerConnected() {
        // Without a capture file there is nothing to scan, and the connection stays open until
        // onDestroy.
        if (captureFile != null) {
            mediaScanner.scanFile(captureFile.getAbsolutePath(), "image/jpeg");
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scan result arrives off the main thread, so the reload is posted to the UI thread
        // where the adapters and views are updated. The album list is reloaded too, since counts
        // or albums may have changed.
        mediaScanner.disconnect();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Restarts paging from the first page of the current album, so the new photo is picked up.
                pageIndex = 0;
                loadMedia(currentAlbumId, pageIndex, pageSize, false);
                loadAlbums();
            }
        });
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        albumNameLayout = findViewById(R.id.ll_album_name);
        albumNameText = findViewById(R.id.tv_album_name);
        refreshLayout = findViewById(R.id.refresh_layout);
        albumListView = findViewById(R.id.rv_album_list);
        albumOverview = findViewById(R.id.fl_album_overview);
        bottomBar = findViewById(R.id.rl_bottom_bar);
        previewButton = findViewById(R.id.tv_bottom_bar_pre);
        nextButton = findViewById(R.id.tv_bottom_bar_next);
        commitButton = findViewById(R.id.tv_bottom_bar_commit);
        mediaListView = findViewById(R.id.rv_media_list);
        progressBar = findViewById(R.id.progress_bar);

        // Button wiring. The commit button's action depends on the media type and the crop
        // settings, as handled in commitSelection.
        albumNameText.setOnClickListener(view -> toggleAlbumOverview());
        previewButton.setOnClickListener(view -> previewSelected());
        nextButton.setOnClickListener(view -> cropSelected());
        commitButton.setOnClickListener(view -> commitSelection());
    }

    public final void initAlbumList() {
        albumAdapter = new AlbumListAdapter();
        albumListView.setAdapter(albumAdapter);
        // Every tap closes the overview. Only a different album resets paging to page 0 and clears
        // the no-more-data state left by the previous album, then replaces the list with its first
        // page.
        albumAdapter.setOnItemClickListener((view, album, pos) -> {
            hideAlbumOverview();
            if (currentAlbumId != album.getId()) {
                currentAlbumId = album.getId();
                albumNameText.setText(album.getName());
                pageIndex = 0;
                refreshLayout.setNoMoreData(false);
                loadMedia(album.getId(), pageIndex, pageSize, false);
            }
        });
    }

    public final void initMediaList() {
        // Images and videos use a three-column grid; audio uses a vertical list with dividers. The
        // padding is half the grid spacing, so a spacing of 8 px gives 4 px of padding on each
        // edge of the list. Item animations are switched off in both layouts.
        if (mediaType != MEDIA_TYPE_AUDIO) {
            int spacing = getResources().getDimensionPixelSize(R.dimen.gallery_grid_spacing);
            int padding = spacing / 2;
            mediaListView.setPadding(padding, padding, padding, padding);
            mediaListView.setLayoutManager(new GridLayoutManager(this, 3));
            mediaListView.addItemDecoration(new SpacingItemDecoration(spacing));
            mediaListView.setItemAnimator(null);
        } else {
            mediaListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mediaListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mediaListView.setItemAnimator(null);
        }
        // The adapter gets the limits taken from the intent, which means initMediaList must run
        // after those fields are set in onCreate.
        mediaAdapter = new MediaItemAdapter(mediaType);
        mediaAdapter.setMaxCount(maxCount);
        mediaAdapter.setMaxSize(maxImageSize);
        mediaAdapter.setCameraEnabled(cameraEnabled);
        mediaAdapter.setOnSelectedChangeListener(new MediaItemAdapter.OnSelectedChangeListener() {
            @Override
            public void onUnselected(int pos) {
                // The bar hides when the last selected item is cleared.
                if (getMediaAdapter(GalleryActivity.this).getSelectedCount() == 0) {
                    hideBottomBar();
                }
            }

            @Override
            public void onSelected(int pos) {
                // The bar shows only on the move from zero to one selected item, so later
                // selections do not restart the animation.
                if (1 == getMediaAdapter(GalleryActivity.this).getSelectedCount()) {
                    showBottomBar();
                }
            }
        });
        mediaListView.setAdapter(mediaAdapter);
    }

    /**
     * Queries albums on the io scheduler and replaces the adapter contents on the main thread.
     * Repeated calls, such as one after each camera scan, do not duplicate entries.
     */
    public void loadAlbums() {
        disposables.add(Observable.fromCallable(() -> mediaLoader.getAlbumList(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(albums -> {
                    if (albumAdapter != null) {
                        albumAdapter.clear();
                        albumAdapter.addAll(albums);
                    }
                }));
    }

    /**
     * Album id 0 queries all media; any other id queries that album. Each Media is wrapped as a
     * MediaItem carrying its preselected flag and false. A fresh load shows the progress bar and
     * replaces the list, while a load-more appends and reports back to the refresh layout. The
     * lambdas use the pageIndex parameter, and after every success the field is raised by one. The
     * first load asks for page 0 and leaves the field at 1, so the next load-more requests page 1.
     */
    public void loadMedia(int albumId, int pageIndex, int pageSize, boolean loadMore) {
        disposables.add(Observable.fromCallable(() -> {
                            if (albumId == ALBUM_ID_ALL) {
                                return mediaLoader.getMediaList(getApplicationContext(), pageIndex, pageSize);
                            } else {
                                return mediaLoader.getMediaList(getApplicationContext(), albumId, pageIndex, pageSize);
                            }
                        }
                )
                .map(list -> {
                    List<MediaItem> items = new ArrayList<>();
                    for (Media media : list) {
                        items.add(new MediaItem(media, isPreselected(media), false));
                    }
                    return items;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (!loadMore) {
                        progressBar.show();
                    }
                })
                .doFinally(() -> {
                    if (!loadMore) {
                        progressBar.hide();
                    }
                })
                .subscribe(list -> {
                    if (null != mediaAdapter) {
                        if (!loadMore) {
                            mediaAdapter.clear();
                        }
                        mediaAdapter.addAll(list);
                    }
                    if (loadMore) {
                        // An empty page stops further load-more requests; the field pageIndex is
                        // still raised.
                        if (list.isEmpty())
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        else
                            refreshLayout.finishLoadMore();
                    }
                    this.pageIndex++;
                }, throwable -> {
                    // A failed fresh load only hides the progress bar. A failed load-more ends the
                    // refresh layout's loading state as unsuccessful and leaves pageIndex
                    // unchanged, so the next attempt retries the same page.
                    if (loadMore) {
                        refreshLayout.finishLoadMore(false);
                    }
                })
        );
    }

    /**
     * Linear search of the preselected ids for the item's media id. It returns false when the
     * "files" extra was missing or empty.
     */
    public final boolean isPreselected(Media media) {
        if (preselectedFiles == null || preselectedFiles.length == 0) return false;
        for (int id : preselectedFiles) {
            if (id == media.getMediaId()) {
                return true;
            }
        }
        return false;
    }
}
