package com.obvenor.bellerex.widget.articlelike;

/**
 * Posted after a like change succeeds. A subscriber ignores it unless articleId equals the article
 * id it is bound to.
 */
public class ArticleLikeEvent {

  private String articleId;
  private boolean liked;

  public ArticleLikeEvent(String articleId, boolean liked) {
    this.articleId = articleId;
    this.liked = liked;
  }

  public String getArticleId() {
    return articleId;
  }

  public boolean isLiked() {
    return liked;
  }
}
