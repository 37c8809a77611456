package com.obvenor.bellerex.data.model;

/**
 * The neighbour of an article in its album.
 */
public class Chapter {

    public String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
