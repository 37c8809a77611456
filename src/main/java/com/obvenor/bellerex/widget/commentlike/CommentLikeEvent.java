package com.obvenor.bellerex.widget.commentlike;

/**
 * Posted after a comment like change succeeds; presenters bound to another comment ignore it.
 */
public class CommentLikeEvent {

  private String articleId;
  private String commentId;
  private boolean liked;

  public CommentLikeEvent(String articleId, String commentId, boolean liked) {
    this.articleId = articleId;
    this.commentId = commentId;
    this.liked = liked;
  }

  public String getArticleId() {
    return articleId;
  }

  public String getCommentId() {
    return commentId;
  }

  public boolean isLiked() {
    return liked;
  }
}
