/*
 * Gson data holder for one category. The JSON keys groupId, groupName and commendTags fill id,
 * name and labels, and every other field is read under its own name. The getters and setters only
 * read and write the public fields, so both routes see the same state. Nothing is checked or
 * copied.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A category (group). Keys as in Section: "groupId", "groupName", "commendTags".
 */
public class Category {

    /**
     * The annotation value, not the field name, must match the server key, or id stays null after
     * parsing.
     */
    @SerializedName("groupId")
    public String id;
    @SerializedName("groupName")
    public String name;
    public String background;
    public String userId;
    /**
     * The nested author is parsed with User.Simplify's own key mapping.
     */
    public User.Simplify author;
    public int articleCount;
    public int model;
    /**
     * Each label is a Circle, so its entries are parsed with Circle's field names.
     */
    @SerializedName("commendTags")
    public List<Circle> labels;
    public List<Ads> ads;

    public List<Ads> getAds() {
        return ads;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public User.Simplify getAuthor() {
        return author;
    }

    public String getBackground() {
        return background;
    }

    public String getId() {
        return id;
    }

    public List<Circle> getLabels() {
        return labels;
    }

    public int getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public void setAds(List<Ads> ads) {
        this.ads = ads;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setAuthor(User.Simplify author) {
        this.author = author;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabels(List<Circle> labels) {
        this.labels = labels;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
