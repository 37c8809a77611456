package com.obvenor.bellerex.module.settings.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.publisher.image.FilePickerAdapter;
import com.obvenor.bellerex.module.publisher.image.ImagePickerAdapter;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import app.main.core.arch.lifecycle.LifecycleBinder;
import app.main.core.arch.lifecycle.LifecycleProvider;
import app.main.core.module.picker.ImagePicker;
import app.main.core.module.settings.feedback.FeedbackPresenter;
import app.main.core.module.settings.feedback.FeedbackView;
import app.main.core.module.settings.feedback.ImagePickCallback;
import app.main.core.module.settings.feedback.VideoPickCallback;
import app.main.core.util.DensityUtils;
import app.main.core.util.ListUtils;
import app.main.core.util.ToastUtils;

import bellerex.obvenor.com.R;

/**
 * 意见反馈
 */
public class FeedbackActivity extends CommonBaseActivity<FeedbackPresenter>
        implements FeedbackView {

    public ImagePickerAdapter imageAdapter;
    public FilePickerAdapter videoAdapter;

    @BindView(R.id.et_content) public EditText etContent;
    @BindView(R.id.rv_images) public XRecyclerView rvImages;
    @BindView(R.id.rv_videos) public XRecyclerView rvVideos;
    @BindView(R.id.btn_upload_file) public Button btnUpload;

    /**
     * The "+" header that opens the image picker; it is created in setupImages.
     */
    public View addImageView;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        setupImages();
        setupVideos();
    }

    public final void setupImages() {
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(DensityUtils.dp2px(this, 10.0f));
        rvImages.addItemDecoration(itemDecoration);
        rvImages.setAdapter(imageAdapter);
        // Removing an image puts the "+" header back if it is gone. The "+" tag must match the one
        // used below. This listener only runs after setup, so addImageView is already assigned
        // when it reads it.
        imageAdapter.setOnRemoveListener(media -> {
            if (rvImages.getHeader("+") == null) {
                rvImages.addHeader(addImageView, false, "+");
            }
        });

        // Inflated against the list for its layout params but not attached; the list adds it as a
        // header itself.
        addImageView = LayoutInflater.from(this)
                .inflate(R.layout.item_image_add, rvImages, false);
        addImageView.setOnClickListener(v -> {
            ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
            // Ignores picked images.
            options.setIgnoredIds(getImageIds());
            // Max select images.
            options.setMaxImages(6 - imageAdapter.e());
            ImagePicker.pick(FeedbackActivity.this,
                    options, new ImagePickCallback(FeedbackActivity.this));
        });
        // The "+" tag is how the remove listener finds this header again.
        rvImages.addHeader(addImageView, false, "+");

        // Item clicks do nothing.
        rvImages.setOnItemClickListener((parent, view, position, id) -> {
        });
    }

    public final void setupVideos() {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(this);
        builder.setSpacing(0, DensityUtils.dp2px(this, 10.0f));
        rvVideos.addItemDecoration(builder.build());
        rvVideos.setAdapter(videoAdapter);
        videoAdapter.setOnRemoveListener(media -> {
            // Removing a video makes the upload button visible again.
            if (btnUpload.getVisibility() != View.VISIBLE) {
                btnUpload.setVisibility(View.VISIBLE);
            }
        });

        btnUpload.setOnClickListener(v -> {
            ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
            // Ignores picked videos.
            options.setIgnoredIds(getVideoIds());
            // Max select videos.
            options.setMaxVideos(3);
            ImagePicker.pick(FeedbackActivity.this,
                    options, new VideoPickCallback(FeedbackActivity.this));
        });

        // Item clicks do nothing.
        rvVideos.setOnItemClickListener((parent, view, position, id) -> {
        });
    }

    /**
     * Content must be non-empty (whitespace alone passes) and at least one image is required.
     * Videos are optional, and an empty array is passed when there are none.
     */
    @OnClick(R.id.btn_commit) public void commit() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入反馈内容");
            return;
        }

        String[] imagePaths = getImagePaths();
        if (ListUtils.isEmpty(imagePaths)) {
            ToastUtils.show(this, "请至少上传一张图片");
            return;
        }

        String[] videoPaths = getVideoPaths();
        presenter.submitFeedback(content, imagePaths, videoPaths);
    }

    /**
     * These arrays feed setIgnoredIds so media already chosen are not offered again. Every entry
     * must be an IMedia or the cast throws.
     */
    public final int[] getImageIds() {
        int[] ids = new int[imageAdapter.e()];
        for (int i = 0, length = imageAdapter.e(); i < length; i++) {
            ids[i] = ((IMedia) imageAdapter.d(i)).getMediaId();
        }
        return ids;
    }

    public final String[] getImagePaths() {
        String[] paths = new String[imageAdapter.e()];
        for (int i = 0, length = imageAdapter.e(); i < length; i++) {
            paths[i] = ((IMedia) imageAdapter.d(i)).getPath();
        }
        return paths;
    }

    public final int[] getVideoIds() {
        int[] ids = new int[videoAdapter.e()];
        for (int i = 0, length = videoAdapter.e(); i < length; i++) {
            ids[i] = ((IMedia) videoAdapter.d(i)).getMediaId();
        }
        return ids;
    }

    public final String[] getVideoPaths() {
        String[] paths = new String[videoAdapter.e()];
        for (int i = 0, length = videoAdapter.e(); i < length; i++) {
            paths[i] = ((IMedia) videoAdapter.d(i)).getPath();
        }
        return paths;
    }

    /**
     * Only success closes the screen with RESULT_OK. A failure keeps the screen and what was
     * entered.
     */
    @Override public void onCommitResult(boolean success) {
        if (success) {
            ToastUtils.show(this, "提交成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(this, "提交失败");
        }
    }

    @Override public <T> LifecycleProvider<T> bindToLifecycle() {
        return LifecycleBinder.bind(this);
    }

    /**
     * Errors show the same toast as a failed submit.
     */
    @Override public void onError(Throwable throwable) {
        ToastUtils.show(this, "提交失败");
    }
}
