/*
 * Collects feedback text plus picked images and videos, each kept in its own list. Images are
 * added through a tile placed as a header of rvImages, videos through a separate upload button,
 * and each list's remove listener brings its add control back. The pick callbacks receive this
 * activity, so they can use the id getters to skip media already listed. Commit checks the text
 * and the image list, then hands the text and image paths to the presenter, whose outcome arrives
 * in commitComplete or commitError.
 */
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

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.publisher.image.FilePickerAdapter;
import com.obvenor.bellerex.module.publisher.image.ImagePickerAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 意见反馈
 */
public class FeedbackActivity extends CommonBaseActivity<FeedbackContract.Presenter>
        implements FeedbackContract.View {

    @Inject
    public ImagePickerAdapter imageAdapter;
    public FilePickerAdapter videoAdapter = new FilePickerAdapter();

    @BindView(R.id.et_content) public EditText etContent;
    @BindView(R.id.rv_images) public XRecyclerView rvImages;
    @BindView(R.id.rv_videos) public XRecyclerView rvVideos;
    @BindView(R.id.btn_upload_file) public Button btnUpload;

    /**
     * Tagged "+" among rvImages's headers, so it can be found by tag and re-added without
     * inflating a new view.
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
        // A 10 dp spacing converted to pixels for the screen's density.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(Utils.dip2px(this, 10.0f));
        rvImages.addItemDecoration(itemDecoration);
        rvImages.setAdapter(imageAdapter);
        // Set before addImageView is assigned, which works because the lambda reads the field only
        // later, when an image is removed. The tag check keeps repeated removals from adding the
        // tile twice.
        imageAdapter.setOnRemoveListener(media -> {
            if (rvImages.getHeaderView("+") == null) {
                rvImages.addHeaderView(addImageView, false, "+");
            }
        });

        // Inflated with rvImages as parent to get matching layout params but not attached;
        // addHeaderView attaches it.
        addImageView = LayoutInflater.from(this)
                .inflate(R.layout.item_image_add, rvImages, false);
        addImageView.setOnClickListener(v -> {
            // The limit is the number of slots left out of 6. With 2 images listed the picker
            // allows 4 more, and with 6 listed it allows 0.
            ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
            // Max select images; images picked before are skipped by the callback.
            options.setMaxCount(6 - imageAdapter.size());
            ImagePicker.pick(FeedbackActivity.this,
                    options, new ImagePickCallback(FeedbackActivity.this));
        });
        rvImages.addHeaderView(addImageView, false, "+");

        // Item clicks do nothing.
        rvImages.setOnItemClickListener((parent, view, position, id) -> {
        });
    }

    public final void setupVideos() {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(this);
        // Colour 0 is fully transparent, so the decoration only adds 10 dp gaps between video
        // rows.
        builder.setDividerColor(0, Utils.dip2px(this, 10.0f));
        rvVideos.addItemDecoration(builder.build());
        rvVideos.setAdapter(videoAdapter);
        videoAdapter.setOnRemoveListener(media -> {
            // Shows the upload button again after a video is removed; the check skips a redundant
            // visibility change.
            if (btnUpload.getVisibility() != View.VISIBLE) {
                btnUpload.setVisibility(View.VISIBLE);
            }
        });

        btnUpload.setOnClickListener(v -> {
            ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
            // Max select videos; videos picked before are skipped by the callback.
            options.setMediaType(3);
            // Unlike the image limit, this one stays at 3 no matter how many videos are already
            // listed.
            options.setMaxCount(3);
            ImagePicker.pick(FeedbackActivity.this,
                    options, new VideoPickCallback(FeedbackActivity.this));
        });

        // Item clicks do nothing.
        rvVideos.setOnItemClickListener((parent, view, position, id) -> {
        });
    }

    /**
     * Content must be non-empty (whitespace alone passes) and at least one image is required.
     * The feedback call carries the text and the images only; picked videos are not sent.
     */
    @OnClick(R.id.btn_commit) public void commit() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入反馈内容");
            return;
        }

        String[] imagePaths = getImagePaths();
        if (ArrayUtils.isEmpty(imagePaths)) {
            ToastUtils.show(this, "请至少上传一张图片");
            return;
        }

        presenter.commit(content, imagePaths);
    }

    /**
     * The pick callbacks use these ids to skip media already chosen. Every entry must be an IMedia
     * or the cast throws.
     */
    public final int[] getImageIds() {
        // The length comes from size(), so an empty adapter gives a zero-length array. getVideoIds
        // and the two path getters follow the same pattern.
        int[] ids = new int[imageAdapter.size()];
        for (int i = 0, length = imageAdapter.size(); i < length; i++) {
            ids[i] = imageAdapter.get(i).getMediaId();
        }
        return ids;
    }

    public final String[] getImagePaths() {
        String[] paths = new String[imageAdapter.size()];
        for (int i = 0, length = imageAdapter.size(); i < length; i++) {
            paths[i] = imageAdapter.get(i).getPath();
        }
        return paths;
    }

    public final int[] getVideoIds() {
        int[] ids = new int[videoAdapter.size()];
        for (int i = 0, length = videoAdapter.size(); i < length; i++) {
            ids[i] = videoAdapter.get(i).getMediaId();
        }
        return ids;
    }

    public final String[] getVideoPaths() {
        String[] paths = new String[videoAdapter.size()];
        for (int i = 0, length = videoAdapter.size(); i < length; i++) {
            paths[i] = videoAdapter.get(i).getPath();
        }
        return paths;
    }

    /**
     * Only success sets RESULT_OK and closes the screen. On failure the text and media stay in
     * place so the user can submit again.
     */
    @Override public void commitComplete(boolean success) {
        if (success) {
            ToastUtils.show(this, "提交成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(this, "提交失败");
        }
    }

    /**
     * Implements the contract's loading hook with a dialog-based transformer created for this
     * activity.
     */
    @Override public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    /**
     * Shows the same message as a false result, and the throwable is neither logged nor shown.
     */
    @Override public void commitError(Throwable throwable) {
        ToastUtils.show(this, "提交失败");
    }
}
