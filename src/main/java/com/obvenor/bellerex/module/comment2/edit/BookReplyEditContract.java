/*
 * Pairs the text-only book reply editor with its presenter: the view keeps a loading dialog up
 * during the send and gets back the created comment or the error.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * A text-only book comment or reply (no rating: score 0).
 */
public interface BookReplyEditContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider {

        void onCommentPublished(Comment comment);

        void onPublishFailed(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void publishComment(String bookId, String text);

        /**
         * Takes no rating; the presenter sends a score of 0.
         */
        void publishReply(String bookId, String commentId, String text);
    }
}
