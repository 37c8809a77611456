package com.obvenor.bellerex.widget.bookfollow;

/**
 * Posted on the EventBus after the server accepted a change, so every view of the same item follows.
 */
public class BookFollowEvent {

    private final String bookId;
    private final boolean selected;

    public BookFollowEvent(String bookId, boolean selected) {
        this.bookId = bookId;
        this.selected = selected;
    }

    public String getBookId() {
        return bookId;
    }

    public boolean isSelected() {
        return selected;
    }
}
