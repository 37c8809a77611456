/*
 * Groups an author's User record and user id with that author's articles. Gson fills the articles
 * from the JSON key artList rather than from a key matching the field name.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorArticle {
    public User author;
    public String userId;
    @SerializedName("artList")
    public List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }

    public User getAuthor() {
        return author;
    }

    public String getUserId() {
        return userId;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
