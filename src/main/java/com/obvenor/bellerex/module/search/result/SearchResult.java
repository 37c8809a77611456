package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Holds one search response: a list and a separate total for each of articles, albums, users,
 * labels and books. The counts are set independently of the lists, so a count can differ from its list's
 * size. Nothing here keeps the two in step. Lists stay null until set.
 */
public class SearchResult {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<Article> mArticles;
    private List<Album> mAlbums;
    private List<User.Simplify> mUsers;
    private List<Circle> mLabels;
    private List<Book> mBooks;

    private int mArticleCount;
    private int mAlbumCount;
    private int mUserCount;
    private int mLabelCount;
    private int mBookCount;

    /**
     * The keywords searched for, and the page to open instead of the results (none when empty).
     */
    private String mKeyword;
    private String mRedirectUrl;

    public List<Article> getArticles() {
        return mArticles;
    }

    public void setArticles(List<Article> articles) {
        mArticles = articles;
    }

    public List<Album> getAlbums() {
        return mAlbums;
    }

    public void setAlbums(List<Album> albums) {
        mAlbums = albums;
    }

    public List<User.Simplify> getUsers() {
        return mUsers;
    }

    public void setUsers(List<User.Simplify> users) {
        mUsers = users;
    }

    public List<Circle> getLabels() {
        return mLabels;
    }

    public void setLabels(List<Circle> labels) {
        mLabels = labels;
    }

    public int getArticleCount() {
        return mArticleCount;
    }

    public void setArticleCount(int articleCount) {
        mArticleCount = articleCount;
    }

    public int getAlbumCount() {
        return mAlbumCount;
    }

    public void setAlbumCount(int albumCount) {
        mAlbumCount = albumCount;
    }

    public int getUserCount() {
        return mUserCount;
    }

    public void setUserCount(int userCount) {
        mUserCount = userCount;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int labelCount) {
        mLabelCount = labelCount;
    }

    public List<Book> getBooks() {
        return mBooks;
    }

    public void setBooks(List<Book> books) {
        mBooks = books;
    }

    public int getBookCount() {
        return mBookCount;
    }

    public void setBookCount(int bookCount) {
        mBookCount = bookCount;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }
}
