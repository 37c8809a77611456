/*
 * Pairs the book comment editor screen with its presenter; the view keeps a loading dialog up
 * while sending and receives either the created comment or the failure.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * A book comment (with its 1..5 star rating) or a reply to one.
 */
public interface BookCommentEditContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider {

        void onCommentPublished(Comment comment);

        void onPublishFailed(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void publishComment(String bookId, String text, int rating);

        /**
         * The rating is sent with a reply too, as the score of that reply.
         */
        void publishReply(String bookId, String commentId, String text, int rating);
    }
}
