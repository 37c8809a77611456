package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * Contract of the comment sheet: it shows the newest and hottest lists and sends a top-level
 * comment typed into its input line.
 */
public interface CommentTabListContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider {

        void onCommentSent(Comment comment);

        void onSendError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * summary is not sent; the server builds the comment from content alone.
         */
        void sendComment(String articleId, String content, String summary);
    }
}
