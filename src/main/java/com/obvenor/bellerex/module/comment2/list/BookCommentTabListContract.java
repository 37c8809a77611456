package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * The book comment sheet: newest and hottest lists, and a top-level comment typed into its input
 * line.
 */
public interface BookCommentTabListContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider {

        void onCommentSent(Comment comment);

        void onCommentSendFailed(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void sendComment(String bookId, String content);
    }
}
