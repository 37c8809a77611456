package com.obvenor.bellerex.widget.bookfollow;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * Follow (favourite) toggle of one book.
 */
public interface BookFollowContract {

    interface View extends BaseView<Presenter> {

        /**
         * animate is true when the change comes from a BookFollowEvent (a click on this or another view).
         */
        void setSelectedState(boolean selected, boolean animate);

        /**
         * Called on the view whose click changed the state, once the request succeeded.
         */
        void onFollowChanged(boolean selected);
    }

    interface Presenter extends BasePresenter<View> {

        void setBookId(String bookId);

        boolean getState();

        void changeState(boolean selected);
    }
}
