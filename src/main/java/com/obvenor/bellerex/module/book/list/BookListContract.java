package com.obvenor.bellerex.module.book.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Ties the book list fragment to its presenter, the same way as the other list contracts. The
 * view also gives the presenter fragment lifecycle events and its refresh layout.
 */
public interface BookListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        /**
         * refresh echoes the flag given to loadData for the same request.
         */
        void setData(List<Book> data, boolean refresh);

        void setDataError(Throwable t, boolean refresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean refresh);
    }
}
