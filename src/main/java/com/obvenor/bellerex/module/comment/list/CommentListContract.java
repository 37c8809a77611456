/*
 * Pairs the comment-list view with its presenter. The presenter loads comments, with a
 * pullToRefresh flag, and deletes single comments. The view receives each outcome through a
 * success or an error callback.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface CommentListContract {

    /**
     * Also exposes fragment lifecycle events, so a presenter holding this view can tie its work to
     * them, and it supplies a refresh layout.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        void setData(List<Comment> data, boolean pullToRefresh);

        void setDataError(Throwable e, boolean pullToRefresh);

        void deleteCommentSuccess(Comment comment);

        void deleteCommentError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(boolean pullToRefresh);

        void deleteComment(Comment comment);
    }

}
