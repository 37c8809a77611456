package com.obvenor.bellerex.module.comment.model;

import com.obvenor.bellerex.data.model.Comment;

/**
 * The result of an edit in the comment editor: the article it belongs to and the comment sent.
 */
public class CommentEditData {

    private final String articleId;
    private final Comment comment;

    public CommentEditData(String articleId, Comment comment) {
        this.articleId = articleId;
        this.comment = comment;
    }

    public String getArticleId() {
        return articleId;
    }

    public Comment getComment() {
        return comment;
    }
}
