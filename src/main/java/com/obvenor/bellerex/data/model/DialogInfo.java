package com.obvenor.bellerex.data.model;

/**
 * A pop-up notice from config/pop, stored by DialogInfoDao with id as key. frequency: 0 first
 * launch only, 1 once a day, other values every launch. "active" is worked out on each launch:
 * no column, not in JSON.
 */
public class DialogInfo {

    public String id;
    public String imageUrl;
    public String targetUrl;
    public int frequency;
    public transient boolean active;

    public DialogInfo(String id, String imageUrl, String targetUrl, int frequency) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
        this.frequency = frequency;
    }

    public DialogInfo() {
    }

    public boolean isActive() {
        return active;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
