/*
 * Mutable holder pairing a title with a list of books, reachable both as public fields and through
 * plain getters and setters.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

public class BookList {
    public String title;
    public List<Book> books;

    public List<Book> getBooks() {
        return books;
    }

    public String getTitle() {
        return title;
    }

    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
