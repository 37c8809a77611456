package com.obvenor.bellerex.module.publisher.sheet.book;

import com.obvenor.bellerex.module.base.BasePresenter;

/**
 * The insert-book sheet's presenter (InsertBookSheetFragment): searches books, loads one.
 */
public interface InsertBookPresenter extends BasePresenter<InsertBookView> {

    void searchBooks(String keyword);

    void loadBook(String bookId);
}
