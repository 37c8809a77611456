/*
 * Pairs a like-state view with its presenter. The presenter is bound to an article id and a
 * comment id, reads or changes the liked state, and reports results through View.setState.
 */
package com.obvenor.bellerex.widget.commentlike;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface CommentLikeContract {
    interface View extends BaseView<Presenter> {
        void setState(boolean isLiked, boolean anim);
    }

    interface Presenter extends BasePresenter<View> {
        void bindArticleId(String articleId);

        void bindCommentId(String commentId);

        boolean getState();

        void setState(boolean isLiked);
    }
}
