/*
 * Gson data holder for a circle, which also serves as a label: Category.labels holds these. Fields
 * are read under their own names, and the nested commendMember, ads and articles lists use their
 * own types' mappings. The accessors only pass the public fields through. A missing key leaves an
 * int at 0, a boolean false and a reference null.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

/**
 * A circle, also shown as a label. Keys are the field names. "active" and "mold" must be JSON
 * booleans.
 */
public class Circle {

    public String circleId;
    public String circleName;
    public String circleIcon;
    public String circleInfo;
    public String background;
    /**
     * memberCount, articleCount and updateCount all read 0 when absent, so a 0 cannot tell an
     * empty circle from a missing key.
     */
    public int memberCount;
    public int articleCount;
    public int updateCount;
    public int layout;
    /**
     * A missing active key reads as false, the same as an explicit false.
     */
    public boolean active;
    /**
     * Posts here are limited to certified authors.
     */
    public boolean mold;
    public String eventUrl;
    /**
     * Each entry is a MemberInfo, so it takes User.Simplify's keys plus tagName.
     */
    public List<MemberInfo> commendMember;
    public List<Ads> ads;
    /**
     * This is null, not empty, when the articles key is absent, so check it before iterating.
     */
    public List<Article> articles;

    public boolean isActive() {
        return active;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public String getBackground() {
        return background;
    }

    public String getCircleIcon() {
        return circleIcon;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleInfo() {
        return circleInfo;
    }

    public String getCircleName() {
        return circleName;
    }

    public List<MemberInfo> getCommendMember() {
        return commendMember;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public int getLayout() {
        return layout;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isMold() {
        return mold;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAds(List<Ads> ads) {
        this.ads = ads;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCircleIcon(String circleIcon) {
        this.circleIcon = circleIcon;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleInfo(String circleInfo) {
        this.circleInfo = circleInfo;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCommendMember(List<MemberInfo> commendMember) {
        this.commendMember = commendMember;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMold(boolean mold) {
        this.mold = mold;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    /**
     * A member as listed in a circle, with the circle's tag for that member.
     */
    public static class MemberInfo extends User.Simplify {

        /**
         * tagName is read under its own key next to the inherited User.Simplify fields, and is
         * null when the circle sends no tag for the member.
         */
        public String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
