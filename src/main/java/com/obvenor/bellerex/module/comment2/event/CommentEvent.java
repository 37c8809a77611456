package com.obvenor.bellerex.module.comment2.event;

import com.obvenor.bellerex.data.model.Comment;

/**
 * Posted on the EventBus after a book comment or a reply to one has been sent. replyId is the id of
 * the comment replied to, or null for a top-level comment.
 */
public class CommentEvent {

    private final String bookId;
    private final String replyId;
    private final Comment comment;

    public CommentEvent(String bookId, String replyId, Comment comment) {
        this.bookId = bookId;
        this.replyId = replyId;
        this.comment = comment;
    }

    public String getBookId() {
        return bookId;
    }

    public String getReplyId() {
        return replyId;
    }

    public Comment getComment() {
        return comment;
    }
}
