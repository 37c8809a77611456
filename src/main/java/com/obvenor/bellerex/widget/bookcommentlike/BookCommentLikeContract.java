package com.obvenor.bellerex.widget.bookcommentlike;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * Like toggle of one comment of one book.
 */
public interface BookCommentLikeContract {

    interface View extends BaseView<Presenter> {

        /**
         * animate is true when the change comes from a BookCommentLikeEvent (a click on this or another view).
         */
        void setSelectedState(boolean selected, boolean animate);
    }

    interface Presenter extends BasePresenter<View> {

        void setBookId(String bookId);

        void setCommentId(String commentId);

        boolean getState();

        void changeState(boolean selected);
    }
}
