/*
 * A plain holder with public fields and matching accessors. Nothing ties a list to its count: a
 * list holds only a first page, while the count is the total. ImagePickCallback reads the user
 * from it through the view model.
 */
package com.obvenor.bellerex.module.user.detail;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.data.model.User;

import java.util.List;

/**
 * What the user-info screen shows, built by UserInfoPresenter.loadData from the user, the first
 * pages of their articles, albums and pushes (recommended works), and the total count of each.
 */
public class UserData {

    /**
     * Null until set. ImagePickCallback checks this before saving a cover.
     */
    public User user;
    /**
     * Each list has no initializer, so it stays null until its setter runs.
     */
    public List<Article> articles;
    public List<Album> albums;
    public List<BookArticle> pushes;
    /**
     * A total from the server, separate from the list size. Example: the articles list may hold a
     * first page of 3 items while articleCount is 45.
     */
    public int articleCount;
    public int albumCount;
    public int pushCount;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public List<BookArticle> getPushes() {
        return pushes;
    }

    public void setPushes(List<BookArticle> pushes) {
        this.pushes = pushes;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public int getPushCount() {
        return pushCount;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }
}
