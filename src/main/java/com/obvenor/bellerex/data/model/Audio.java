/*
 * Extends Article with two plain strings, an audio cover and audio address; lacking
 * @SerializedName, Gson maps them by field name, and Article.setArticle never copies them.
 */
package com.obvenor.bellerex.data.model;

public class Audio extends Article {
    public String audioCover;
    public String audioUrl;

    public String getAudioCover() {
        return audioCover;
    }

    public void setAudioCover(String audioCover) {
        this.audioCover = audioCover;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
