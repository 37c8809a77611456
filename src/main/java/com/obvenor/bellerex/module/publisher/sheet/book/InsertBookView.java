package com.obvenor.bellerex.module.publisher.sheet.book;

import com.obvenor.bellerex.data.model.Book;

import java.util.List;

/**
 * What InsertBookPresenter reports back to the insert-book sheet.
 */
public interface InsertBookView {

    void showBooks(List<Book> books);

    void onBookLoaded(Book book);
}
