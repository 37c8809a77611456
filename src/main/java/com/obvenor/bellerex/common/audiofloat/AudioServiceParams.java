package com.obvenor.bellerex.common.audiofloat;

/**
 * What the floating audio player shows and opens: the article being played and its cover.
 */
public class AudioServiceParams {

    private String articleId;
    private String imageUrl;
    private String url;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
