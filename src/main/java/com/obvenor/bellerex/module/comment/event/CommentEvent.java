package com.obvenor.bellerex.module.comment.event;

import com.obvenor.bellerex.data.model.Comment;

/**
 * Posted on the EventBus after a comment or a reply has been sent. replyId is the id of the
 * comment replied to, or null for a top-level comment.
 */
public class CommentEvent {

    private final String articleId;
    private final String replyId;
    private final Comment comment;

    public CommentEvent(String articleId, String replyId, Comment comment) {
        this.articleId = articleId;
        this.replyId = replyId;
        this.comment = comment;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getReplyId() {
        return replyId;
    }

    public Comment getComment() {
        return comment;
    }
}
