package com.obvenor.bellerex.widget.bookpush;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * Recommend (push to followers) toggle of one book.
 */
public interface BookPushContract {

    interface View extends BaseView<Presenter> {

        /**
         * animate is true when the change comes from a BookPushEvent (a click on this or another view).
         */
        void updateSelection(boolean selected, boolean animate);

        /**
         * Called on the view whose click changed the state, once the request succeeded.
         */
        void onRecommendChanged(boolean selected);
    }

    interface Presenter extends BasePresenter<View> {

        void setBookId(String bookId);

        boolean getState();

        void setState(boolean selected);
    }
}
