package com.obvenor.bellerex.module.comment.edit;

import android.net.Uri;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * The View is a lifecycle provider and a loading dialog provider. The presenter relies on both to
 * bind its request streams.
 */
public interface CommentEditContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>,
            LoadingDialogProvider {
        /**
         * Called on the main thread with the comment returned by the server.
         */
        void sendSuccess(Comment comment);

        /**
         * Called on the main thread after the shared handler has seen the error.
         */
        void sendError(Throwable throwable);

        /**
         * Replaces the text being edited, e.g. with a random comment text.
         */
        void onDraftLoaded(String draft);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * A non-null image is uploaded first and the comment carries its address.
         */
        void send(String content, String statusId, String replyId, Uri image);

        void loadRandomMessage();

        String getCachedEditText();

        void setCachedEditText(String text);
    }
}
