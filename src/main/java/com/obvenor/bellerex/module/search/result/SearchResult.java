package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelLink;
import com.obvenor.bellerex.data.model.User;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Holds one search response: a list and a separate total for each of articles, albums, users and
 * labels. The counts are set independently of the lists, so a count can differ from its list's
 * size. Nothing here keeps the two in step. Lists stay null until set.
 */
public class SearchResult {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<Article> mArticles;
    private List<Album> mAlbums;
    private List<User.Simplify> mUsers;
    private List<LabelLink> mLabels;

    private int mArticleCount;
    private int mAlbumCount;
    private int mUserCount;
    private int mLabelCount;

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

    public List<LabelLink> getLabels() {
        return mLabels;
    }

    public void setLabels(List<LabelLink> labels) {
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
}
