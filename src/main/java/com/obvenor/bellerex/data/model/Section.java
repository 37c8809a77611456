/*
 * Gson model of a group section: id, name, background, description and owner come from the
 * "group…"-style keys, followed by an article count, a model number, two lists of Circle tags, a
 * list of Ads, a simplified author, and a DailyNews block read from "dayCommend". The extra field
 * is a local slot that never reaches JSON, letting code attach any object to a section.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section {

    @SerializedName("groupId")
    public String id;

    @SerializedName("groupName")
    public String name;

    @SerializedName("background")
    public String background;

    @SerializedName("groupInfo")
    public String info;

    @SerializedName("userId")
    public String userId;

    @SerializedName("articleCount")
    public int articleCount;

    /**
     * Read as a plain int from "model"; nothing in this class interprets its values.
     */
    @SerializedName("model")
    public int model;

    /**
     * labels comes from "commendTags" and labels2 from "adsTags"; both hold Circle objects, so the
     * Java names do not match the JSON keys.
     */
    @SerializedName("commendTags")
    public List<Circle> labels;

    @SerializedName("adsTags")
    public List<Circle> labels2;

    @SerializedName("ads")
    public List<Ads> ads;

    /**
     * Uses the User.Simplify type, not a full User.
     */
    @SerializedName("author")
    public User.Simplify author;

    @SerializedName("dayCommend")
    public DailyNews dailyNews;

    @Expose(serialize = false, deserialize = false)
    public transient Object extra;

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

    public DailyNews getDailyNews() {
        return dailyNews;
    }

    public Object getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public List<Circle> getLabels() {
        return labels;
    }

    public List<Circle> getLabels2() {
        return labels2;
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

    public void setDailyNews(DailyNews dailyNews) {
        this.dailyNews = dailyNews;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLabels(List<Circle> labels) {
        this.labels = labels;
    }

    public void setLabels2(List<Circle> labels2) {
        this.labels2 = labels2;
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
