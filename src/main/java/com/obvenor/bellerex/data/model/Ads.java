/*
 * Holds one ad or gallery entry with a type code, a title, three URL.Image images, an icon, a
 * target URL and a payload of type T. The fields are public and also exposed through getters and
 * setters. Both paths read and write the same fields, so each sees the other's changes.
 */
package com.obvenor.bellerex.data.model;

/**
 * An ad or a titled gallery entry. What "field" holds depends on adsType (see MixArticle).
 */
public class Ads<T> {

    public String adsId;
    public int adsType;
    public String adsTitle;
    public URL.Image adsImg;
    public URL.Image adsImgHor;
    public URL.Image renewAdsImgHor;
    public String adsIcon;
    public String targetUrl;
    /**
     * The caller chooses T, and nothing here checks that it fits adsType, so readers must pick T
     * from the type code.
     */
    public T field;

    public String getAdsIcon() {
        return adsIcon;
    }

    public String getAdsId() {
        return adsId;
    }

    public URL.Image getAdsImg() {
        return adsImg;
    }

    public URL.Image getAdsImgHor() {
        return adsImgHor;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public int getAdsType() {
        return adsType;
    }

    public T getField() {
        return field;
    }

    public URL.Image getRenewAdsImgHor() {
        return renewAdsImgHor;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setAdsIcon(String adsIcon) {
        this.adsIcon = adsIcon;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsImg(URL.Image adsImg) {
        this.adsImg = adsImg;
    }

    public void setAdsImgHor(URL.Image adsImgHor) {
        this.adsImgHor = adsImgHor;
    }

    public void setAdsTitle(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public void setField(T field) {
        this.field = field;
    }

    public void setRenewAdsImgHor(URL.Image renewAdsImgHor) {
        this.renewAdsImgHor = renewAdsImgHor;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
