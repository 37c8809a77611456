package com.obvenor.bellerex.module.book.detail.comment;

import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * The comment preview of the book detail screen: the comments come with the book.
 */
public interface CommentListContract {

    interface View extends BaseView<CommentPresenter>, LifecycleProvider<FragmentEvent> {
        void showComments(List<Comment> comments);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Shows the given comments without the ones of blacklisted users.
         */
        void loadComments(List<Comment> comments);
    }
}
