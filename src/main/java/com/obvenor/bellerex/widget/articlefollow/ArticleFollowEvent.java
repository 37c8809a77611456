/*
 * Carries an article id and its new followed flag from the presenter whose follow request
 * succeeded to EventBus subscribers such as ArticleFollowPresenter, which match on the id.
 */
package com.obvenor.bellerex.widget.articlefollow;

public class ArticleFollowEvent {

  private String articleId;
  private boolean followed;

  public ArticleFollowEvent() {
  }

  public ArticleFollowEvent(String articleId, boolean followed) {
    this.articleId = articleId;
    this.followed = followed;
  }

  public String getArticleId() {
    return articleId;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public boolean isFollowed() {
    return followed;
  }

  public void setFollowed(boolean followed) {
    this.followed = followed;
  }
}
