/*
 * Describes an album holding a list of articles, as read from JSON with Gson: each public field
 * carries a @SerializedName, so the JSON key, not the Java name, decides what fills it, for
 * example "chapterCount" into articleCount and "albumId" into id. Gson writes the fields directly,
 * so the setters serve callers that build or edit an album in code. The getters and setters
 * neither check nor copy values.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and albums serialized earlier then fail to read back.
 */
public class Album implements Serializable {

    /**
     * Taken as sent in "allNum"; nothing here derives it from the articles list.
     */
    @SerializedName("allNum")
    public int articleCharsCount;
    @SerializedName("ctime")
    public long createTime;
    @SerializedName("mtime")
    public long updateTime;
    @SerializedName("badge")
    public int badge;
    @SerializedName("chapterCount")
    public int articleCount;
    /**
     * Filled from "current" as a plain int; it is not checked against articleCount or the size of
     * articles.
     */
    @SerializedName("current")
    public int articleIndex;
    @SerializedName("albumId")
    public String id;
    @SerializedName("albumName")
    public String name;
    @SerializedName("albumDesc")
    public String desc;
    @SerializedName("albumHead")
    public String icon;
    @SerializedName("flag")
    public int flag;

    @SerializedName("userId")
    public String userId;
    @SerializedName("author")
    public User.Simplify author;

    /**
     * Nested articles from the "chapter" key; null when the key is absent, since nothing
     * initializes the list.
     */
    @SerializedName("chapter")
    public List<Article> articles;

    @SerializedName("tags")
    public String[] labels;

    /**
     * 合约
     */
    @SerializedName("contract")
    public int contract;
    /**
     * 赞
     */
    @SerializedName("likeCount")
    public int likes;
    /**
     * 关注
     */
    @SerializedName("attenCount")
    public int favorites;
    /**
     * 是否独家
     */
    @SerializedName("sole")
    public boolean sole;

    public int getArticleCharsCount() {
        return articleCharsCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getArticleIndex() {
        return articleIndex;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this album.
     */
    public List<Article> getArticles() {
        return articles;
    }

    public User.Simplify getAuthor() {
        return author;
    }

    public int getBadge() {
        return badge;
    }

    public int getContract() {
        return contract;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getFavorites() {
        return favorites;
    }

    public int getFlag() {
        return flag;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored array, not a copy; writing into it alters this album's labels.
     */
    public String[] getLabels() {
        return labels;
    }

    public int getLikes() {
        return likes;
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSole() {
        return sole;
    }

    public void setArticleCharsCount(int articleCharsCount) {
        this.articleCharsCount = articleCharsCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setArticleIndex(int articleIndex) {
        this.articleIndex = articleIndex;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setAuthor(User.Simplify author) {
        this.author = author;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSole(boolean sole) {
        this.sole = sole;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
