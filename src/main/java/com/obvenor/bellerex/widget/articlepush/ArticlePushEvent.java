package com.obvenor.bellerex.widget.articlepush;

/**
 * Posted after a push change succeeds. A subscriber ignores it unless articleId equals the
 * article id it is bound to.
 */
public class ArticlePushEvent {

  private String articleId;
  private boolean pushed;

  public ArticlePushEvent(String articleId, boolean pushed) {
    this.articleId = articleId;
    this.pushed = pushed;
  }

  public String getArticleId() {
    return articleId;
  }

  public boolean isPushed() {
    return pushed;
  }
}
