package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * The book sheet opened from an article: it loads the book by its id.
 */
public interface BookDetailSheetContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider {

        void bindBook(Book book);

        void onLoadFailed(Throwable th);
    }

    interface Presenter extends BasePresenter<View> {

        void loadBook(String bookId);
    }
}
