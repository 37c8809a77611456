package com.obvenor.bellerex.widget.bookcommentlike;

/**
 * Posted on the EventBus after the server accepted a change, so every view of the same item follows.
 */
public class BookCommentLikeEvent {

    private final String bookId;
    private final String commentId;
    private final boolean selected;

    public BookCommentLikeEvent(String bookId, String commentId, boolean selected) {
        this.bookId = bookId;
        this.commentId = commentId;
        this.selected = selected;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCommentId() {
        return commentId;
    }

    public boolean isSelected() {
        return selected;
    }
}
