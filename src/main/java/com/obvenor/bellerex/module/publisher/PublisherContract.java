/*
 * Defines the two-way contract for publishing. The View shows loading, upload progress and save or
 * commit results. The Presenter handles content image URLs, drafts and commits of a PublishBody,
 * and reports back through the View.
 */
package com.obvenor.bellerex.module.publisher;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface PublisherContract {

    /**
     * As a LifecycleProvider of ActivityEvent, the view lets the presenter tie its Rx streams to
     * the activity's lifecycle. getSupportFragmentManager has the same signature a
     * FragmentActivity already provides.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void showLoadingDialog();

        void hideLoadingDialog();

        void commitSuccess();

        void commitError(Throwable throwable);

        FragmentManager getSupportFragmentManager();

        void onUploadProgress(long currentLength, long totalLength);

        void saveCompleted(int errorCode, boolean isAutoSave);
    }

    interface Presenter extends BasePresenter<View> {
        String getAuthorId();

        String getImageId();

        String[] parseImageUrlsFromContent(String content);

        String resetImageUrlsToContent(String content, String[] urls);

        /**
         * autoSave is passed as an int here, while saveCompleted reports it back as a boolean.
         */
        void saveToDraft(String draftId, PublishBody body, int autoSave);

        void removeDraft(String draftId);

        Draft loadDraft(String draftId);

        void commit(PublishBody body);

        boolean isAuthor();
    }
}
