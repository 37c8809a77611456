package com.obvenor.bellerex.module.publisher.editor.edit;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * View of the article editor: the category's subtypes, and the uploads of images, the video and
 * its cover.
 */
public interface ArticleEditView extends BaseView<ArticleEditPresenter>, LifecycleProvider<FragmentEvent>,
        LoadingDialogProvider {

    void onSectionLoaded(Section section);

    void onSectionError(Throwable e);

    /**
     * Uploaded images: imageIds[i] (gallery media id) is now at urls[i].
     */
    void onImagesUploaded(List<Integer> imageIds, List<String> urls);

    void onVideoUploadStarted();

    void onUploadProgress(long curSize, long totalSize);

    void onVideoUploaded(Integer mediaId, String mediaUrl);

    void onVideoCleared();

    void onVideoUploadFailed(Throwable e);

    void onCoverReady();

    void onCoverUploaded(Integer mediaId, String imageUrl);

    void onCoverError(Throwable e);
}
