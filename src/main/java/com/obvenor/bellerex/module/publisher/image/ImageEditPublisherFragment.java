/*
 * Drives the image-publishing screen: it collects images through a picker and a long-figure
 * editor, a cover through a cover screen, and a title from the text field, and stores them all in
 * an activity-scoped PublishBodyViewModel. On first display with no images, onActivityCreated
 * opens the picker, and each picker result leads to LongFigureEditActivity under request code 2.
 * An OK result from that editor writes the returned url array into the view model and the preview
 * list. Request code 3 returns a single cover url. The finish action in the options menu validates
 * the body and calls notifyPublished on the view model only when every required part is present.
 */
package com.obvenor.bellerex.module.publisher.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.gallery.cover.CoverImageActivity;
import com.obvenor.bellerex.module.gallery.preview.LongFigureEditActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.sheet.PublisherSheetFragment;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bellerex.obvenor.com.R;

public class ImageEditPublisherFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.iv_image_cover)
    public ImageView ivImageCover;
    @BindView(R.id.btn_image_cover)
    public Button btnImageCover;
    @BindView(R.id.rv_image_preview)
    public RecyclerView rvImagePreview;

    /**
     * Set from the latest picker result and cleared to null on an OK editor result; a non-empty
     * value when the editor returns without OK makes the picker open again.
     */
    public Uri[] selectedUris;
    public ImagePreviewAdapter imagePreviewAdapter;
    /**
     * Assigned in onViewCreated and used by the title handler, the result handlers and finish.
     */
    public PublishBodyViewModel bodyViewModel;

    public ImageEditPublisherFragment() {
        super(R.layout.fragment_publisher_image_edit);
    }

    @OnTextChanged(R.id.et_title)
    public void onTitleChanged(CharSequence text) {
        // Fires on every text change, including the setText in bindBody, so the view model's title
        // mirrors the field.
        bodyViewModel.setTitle(text.toString());
    }

    @OnClick(R.id.fl_add_cover)
    public void addImageCover() {
        Intent intent = new Intent(getContext(), CoverImageActivity.class);
        // Passes the current image urls so the cover screen can offer them; its answer comes back
        // under request code 3.
        intent.putExtra("urls", bodyViewModel.getBody().getImageUrls());
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.fl_image_preview)
    public void previewImage() {
        String[] urls = bodyViewModel.getBody().getImageUrls();
        Intent intent = new Intent(getContext(), LongFigureEditActivity.class);
        intent.putExtra("urls", urls);
        // Reopens the editor on the stored urls; an OK result replaces the image list through the
        // request-code-2 branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the finish action is never wired.
        setHasOptionsMenu(true);
        requireActivity().setTitle(R.string.publish_image);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.publisher_finish, menu);
        ButtonActionProvider actionProvider = (ButtonActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_finish));
        // The lambda calls this fragment's finish(), which validates the body, not the activity's
        // finish.
        actionProvider.setOnClickListener(v -> finish());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        imagePreviewAdapter = new ImagePreviewAdapter();
        rvImagePreview.setAdapter(imagePreviewAdapter);
        // Layout stays suppressed except while showImages swaps the adapter contents.
        rvImagePreview.suppressLayout(true);
        // Scoped to the activity, so other fragments of that activity that ask for this view model
        // get the same instance. It must be assigned before bindBody, because setText on the title
        // fires onTitleChanged, which writes to it.
        bodyViewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        bindBody(bodyViewModel.getBody());

        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, new PublisherSheetFragment())
                .commit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Picks only when the body has no images yet, so a body that already holds images skips
        // the picker.
        if (ArrayUtils.isEmpty(bodyViewModel.getBody().getImageUrls())) {
            final ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
            options.setMaxCount(99);
            ImagePicker.pick(this, options, new ImagePicker.ResultCallback() {
                @Override
                public void onCancel() {
                    // Cancelling the first pick closes the whole activity, leaving the screen with
                    // no images.
                    requireActivity().finish();
                }

                @Override
                public void onResult(Uri[] uris) {
                    // Kept so that a non-OK return from the editor can trigger a fresh pick.
                    selectedUris = uris;
                    Intent intent = new Intent(getContext(), LongFigureEditActivity.class);
                    // For example, two picked Uris become a two-element string array in the same
                    // order.
                    intent.putExtra("urls", toUrlArray(selectedUris));
                    startActivityForResult(intent, 2);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Clearing here means a later non-OK return from the editor, such as one opened by
                // previewImage, does not reopen the picker.
                selectedUris = null;
                // With OK but no data, the stored urls and the preview stay unchanged.
                if (data != null) {
                    String[] urls = data.getStringArrayExtra("urls");
                    bodyViewModel.setImageUrls(urls);
                    showImages(urls);
                }
            } else if (!ArrayUtils.isEmpty(selectedUris)) {
                final ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
                options.setMaxCount(99);
                ImagePicker.pick(this, options, new ImagePicker.ResultCallback() {
                    @Override
                    public void onCancel() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onResult(Uri[] uris) {
                        selectedUris = uris;
                        Intent intent = new Intent(getContext(), LongFigureEditActivity.class);
                        intent.putExtra("urls", toUrlArray(selectedUris));
                        startActivityForResult(intent, 2);
                    }
                });
            }
        } else if (requestCode == 3) {
            // A missing intent or url leaves the previous cover in place.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String url = data.getStringExtra("url");
                if (url != null) {
                    bodyViewModel.setCoverUrl(url);
                    ivImageCover.setImageURI(UriUtils.parse(url));
                    // The cover button becomes visible once a cover exists; nothing in this
                    // fragment hides it again.
                    btnImageCover.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void bindBody(PublishBody body) {
        etTitle.setText(body.getTitle());
        // An empty or null cover url leaves the cover image and button as laid out.
        if (!TextUtils.isEmpty(body.getCoverUrl())) {
            ivImageCover.setImageURI(UriUtils.parse(body.getCoverUrl()));
            btnImageCover.setVisibility(View.VISIBLE);
        }
        showImages(body.getImageUrls());
    }

    public final void showImages(String[] urls) {
        // Null or empty arrays are ignored, so the preview keeps its old items rather than being
        // cleared.
        if (!ArrayUtils.isEmpty(urls)) {
            // Unsuppress for the update, then suppress again; clear followed by addAll replaces
            // the items rather than appending to them.
            rvImagePreview.suppressLayout(false);
            imagePreviewAdapter.clear();
            imagePreviewAdapter.addAll(Arrays.asList(urls));
            rvImagePreview.suppressLayout(true);
        }
    }

    public final void finish() {
        String title = bodyViewModel.getBody().getTitle();
        String cover = bodyViewModel.getBody().getCoverUrl();
        String[] images = bodyViewModel.getBody().getImageUrls();
        String categoryId = bodyViewModel.getBody().getCategoryId();
        String[] labels = bodyViewModel.getBody().getLabels();
        // Checks run in a fixed order and stop at the first gap: with a title but an empty cover,
        // only the cover toast shows, and images, category and labels are not checked.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, R.string.please_input_article_title);
            // Only the title check moves focus, to the field that must be filled.
            etTitle.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(cover)) {
            ToastUtils.show(this, R.string.select_one_cover_at_least);
            return;
        }
        if (ArrayUtils.isEmpty(images)) {
            ToastUtils.show(this, R.string.select_one_picture_at_least);
            return;
        }
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.show(this, R.string.select_one_category_at_least);
            return;
        }
        if (ArrayUtils.isEmpty(labels)) {
            ToastUtils.show(this, R.string.select_one_label_at_least);
            return;
        }
        // Reached only when title, cover, images, category and labels are all present.
        bodyViewModel.notifyPublished();
    }

    public static String[] toUrlArray(Uri[] uris) {
        List<String> list = new ArrayList<>();
        if (uris != null) {
            for (Uri uri : uris) {
                list.add(uri.toString());
            }
        }
        // A null input gives an empty array rather than null.
        return list.toArray(new String[0]);
    }
}
