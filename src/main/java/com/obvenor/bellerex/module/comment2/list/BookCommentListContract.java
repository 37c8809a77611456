package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * One paged list of a book's comments (one tab of the book comment sheet).
 */
public interface BookCommentListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void showComments(List<Comment> list, boolean refresh);

        void showLoadError(Throwable e, boolean refresh);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * refresh restarts at the first page; otherwise the next page is appended.
         */
        void loadComments(boolean refresh);
    }
}
