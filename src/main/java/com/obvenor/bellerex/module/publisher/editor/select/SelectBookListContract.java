package com.obvenor.bellerex.module.publisher.editor.select;

import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract of the book picker of the editor.
 */
public interface SelectBookListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void showBooks(List<Book> books);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Books matching keyword; null or empty = the unfiltered list.
         */
        void loadBooks(String keyword);
    }
}
