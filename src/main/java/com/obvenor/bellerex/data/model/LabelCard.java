/*
 * Gson data holder for one followed label, identified by circleId and circleName, with article
 * counts and a list of its newest articles. Each key matches its field name, and the accessors
 * only pass values through.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

/**
 * A followed label with its newest articles. number and updateCount count the articles since the
 * time the caller sent.
 */
public class LabelCard {

    public String circleId;
    public String circleName;
    /**
     * number, articleCount and updateCount are separate server values. Each reads 0 when absent,
     * so zero new articles and a missing key look the same.
     */
    public int number;
    public int articleCount;
    public int updateCount;
    public List<Article> articles;

    public int getArticleCount() {
        return articleCount;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getNumber() {
        return number;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }
}
