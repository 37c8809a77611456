/*
 * Lets the user compose a video post (title, body text, the picked video and a cover image), all
 * held in a PublishBodyViewModel scoped to the host activity, so the embedded
 * PublisherSheetFragment works on the same body. onViewCreated binds the views, gets the view
 * model and copies the stored body into the fields. onActivityCreated then opens the video picker
 * only if no media URL is stored yet, and a picked video gets its first frame saved as the default
 * cover. Text edits are written back to the view model on every change, and the cover can be
 * replaced through CoverVideoActivity. The finish menu button checks the body before notifying
 * publication.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.media.preview.VideoPreviewActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.gallery.cover.CoverVideoActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.sheet.PublisherSheetFragment;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import bellerex.obvenor.com.R;

public class VideoEditPublisherFragment extends BaseFragment<DefaultPresenter> {
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_video_cover)
    public ImageView ivVideoCover;

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the activity's other
     * fragments; it is assigned in onViewCreated, so no handler that reads it may run before that.
     */
    public PublishBodyViewModel viewModel;

    public VideoEditPublisherFragment() {
        super(R.layout.fragment_publisher_video_edit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which is where the finish button gets its
        // listener.
        setHasOptionsMenu(true);
        requireActivity().setTitle(R.string.publish_video);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before fillFromBody, which writes into these views. It also attaches
        // the text watchers, so the setText calls there echo the same values back into the view
        // model through onTitleChanged and onContentChanged.
        ButterKnife.bind(this, view);

        PublishBodyViewModel viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        this.viewModel = viewModel;

        PublishBody body = this.viewModel.getBody();
        fillFromBody(body);

        // replace removes whatever already sits in the container, so a recreated view does not
        // stack a second sheet fragment.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, new PublisherSheetFragment())
                .commit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 初始化视频文件
        if (TextUtils.isEmpty(viewModel.getBody().getMediaUrl())) {
            // Only reached when the body has no media URL, so coming back to this screen with a
            // video already chosen does not reopen the picker; cancelling the picker closes the
            // whole activity.
            ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
            options.setMediaType(3);
            ImagePicker.pick(this, options, new ImagePicker.ImagePickerCallback() {
                @Override
                public void onResult(@Nullable Uri uri) {
                    if (uri != null) {
                        viewModel.setMediaUrl(uri.toString());
                    }
                    // Runs even when uri is null: extractFrameToFile then fails inside its try
                    // block and returns null, so the cover stays unchanged.
                    Uri cover = getVideoCoverUri(getContext(), uri);
                    if (cover != null) {
                        viewModel.setCoverUrl(cover.toString());
                        ivVideoCover.setImageURI(cover);
                    }
                }

                @Override
                public void onCancel() {
                    requireActivity().finish();
                }
            });
        }
    }

    public final void fillFromBody(PublishBody body) {
        etTitle.setText(body.getTitle());
        etContent.setText(body.getContent());
        ivVideoCover.setImageURI(UriUtils.parse(body.getCoverUrl()));
    }

    @OnTextChanged(value = R.id.et_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTitleChanged(CharSequence s) {
        viewModel.setTitle(s.toString());
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onContentChanged(CharSequence s) {
        viewModel.setContent(s.toString());
    }

    @OnClick(R.id.fl_video_frame)
    public void previewVideo() {
        // Does nothing until a video URL is stored.
        String url = viewModel.getBody().getMediaUrl();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getContext(), VideoPreviewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_exchange_bg)
    public void addImageCover() {
        Intent intent = new Intent(getContext(), CoverVideoActivity.class);
        intent.putExtra("url", viewModel.getBody().getMediaUrl());
        // Request code 2 is the one onActivityResult checks, and the chosen cover is read back
        // from the same "url" extra key used to pass the video.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked: any result for request 2 that carries a "url" extra
        // replaces the cover in both the view model and the image view.
        if (requestCode == 2 && data != null) {
            String coverUrl = data.getStringExtra("url");
            if (coverUrl != null) {
                viewModel.setCoverUrl(coverUrl);
                ivVideoCover.setImageURI(UriUtils.parse(coverUrl));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.publisher_finish, menu);
        MenuItem item = menu.findItem(R.id.action_finish);
        final ButtonActionProvider button = (ButtonActionProvider) MenuItemCompat.getActionProvider(item);
        button.setOnClickListener(view -> finish());
    }

    public final void finish() {
        // Checks run in a fixed order and only the first missing field is reported. For example, a
        // body with a title but no cover shows only the cover message, even if the category is
        // also empty. notifyPublished is reached only when title, cover, video, category and at
        // least one label are all present.
        PublishBody body = viewModel.getBody();
        String title = body.getTitle();
        String cover = body.getCoverUrl();
        String mediaUrl = body.getMediaUrl();
        String sectionId = body.getCategoryId();
        String[] labels = body.getLabels();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, R.string.please_input_article_title);
            etTitle.requestFocus();
        } else if (TextUtils.isEmpty(cover)) {
            ToastUtils.show(this, R.string.select_one_cover_at_least);
        } else if (TextUtils.isEmpty(mediaUrl)) {
            ToastUtils.show(this, R.string.select_one_video_at_least);
        } else if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show(this, R.string.select_one_category_at_least);
        } else if (ArrayUtils.isEmpty(labels)) {
            ToastUtils.show(this, R.string.select_one_label_at_least);
        } else {
            viewModel.notifyPublished();
        }
    }

    /**
     * 从视频的第一格作为封面
     */
    public static Uri getVideoCoverUri(Context context, Uri video) {
        // Returns null whenever extraction fails.
        return extractFrameToFile(context, video);
    }

    /**
     * 提取第一帧到文件
     *
     * @param context 上下文
     * @param video   视频链接
     * @return 第一帧视频封面
     */
    public static Uri extractFrameToFile(Context context, Uri video) {
        // uri stays null unless every step succeeds, because any exception on the way (for example
        // a null video or no frame returned) is caught and only printed.
        Uri uri = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(video.getPath()); // video 直接是文件的本地位置
            // With no time argument the retriever chooses the frame itself. The frame is written
            // as JPEG at quality 90 into a new "thumb_…jpg" file in the app's temp directory.
            Bitmap bitmap = mmr.getFrameAtTime();
            File file = File.createTempFile("thumb_", ".jpg", Storage.getTempDir(context));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            uri = Uri.fromFile(file);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        } finally {
            // The retriever is released on success and on failure alike; release can itself throw
            // IOException, which is only printed.
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uri;
    }
}
