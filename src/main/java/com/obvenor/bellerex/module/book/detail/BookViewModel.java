/*
 * Holds one Book in LiveData. setBook posts the value, so it can be called off the main thread,
 * and observers receive it on a later main-thread pass.
 */
package com.obvenor.bellerex.module.book.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.data.model.Book;

/**
 * ViewModel for Book
 */
public class BookViewModel extends ViewModel {

  public MutableLiveData<Book> book = new MutableLiveData<>();

  public MutableLiveData<Book> getBook() {
    return book;
  }

  public void setBook(Book value) {
    book.postValue(value);
  }
}
