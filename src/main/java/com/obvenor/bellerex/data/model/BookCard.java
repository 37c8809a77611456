/*
 * Holds one book card as Gson reads it. The id, title, url and the two flags come from keys with
 * the same names, while content, rating, cover image, media link and author come from about,
 * score, coverImg, mediaUrl and userInfo. The methods are plain getters and setters over those
 * public fields.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

public class BookCard {
    public String id;
    public String title;
    @SerializedName("about")
    public String content;
    public String url;

    /**
     * Filled from score, the key Book maps to its score field rather than to its rating.
     */
    @SerializedName("score")
    public float rating;
    public boolean commend;
    public boolean read;

    @SerializedName("coverImg")
    public URL.Image imageUrl;
    @SerializedName("mediaUrl")
    public URL.Video mediaUrl;

    /**
     * Only the simplified user form, whereas AuthorArticle carries a full User.
     */
    @SerializedName("userInfo")
    public User.Simplify author;

    public User.Simplify getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public URL.Image getImageUrl() {
        return imageUrl;
    }

    public URL.Video getMediaUrl() {
        return mediaUrl;
    }

    public float getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCommend() {
        return commend;
    }

    public boolean isRead() {
        return read;
    }

    public void setAuthor(User.Simplify author) {
        this.author = author;
    }

    public void setCommend(boolean commend) {
        this.commend = commend;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(URL.Image imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMediaUrl(URL.Video mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
