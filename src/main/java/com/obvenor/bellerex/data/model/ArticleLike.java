/*
 * Pairs an article id with an owner id; it is built either through the two-argument constructor or
 * through the setters after the empty constructor.
 */
package com.obvenor.bellerex.data.model;

public class ArticleLike {

    public String articleId;
    public String ownId;

    public ArticleLike(String articleId, String ownId) {
        this.articleId = articleId;
        this.ownId = ownId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public ArticleLike() {}
}
