/*
 * Gson data holder for one event or banner entry: text fields, an image, a target url and a start
 * and end time. Every field is read under its own name, and the accessors only pass values
 * through.
 */
package com.obvenor.bellerex.data.model;

/**
 * An event or banner entry. Times are in milliseconds.
 */
public class Event {

    public String title;
    public String tips;
    public String label;
    public String imageUrl;
    public String targetUrl;
    /**
     * startTime and endTime are 0 when absent. For such an entry, now >= startTime && now <=
     * endTime is false, because now is greater than 0.
     */
    public long startTime;
    public long endTime;

    public long getEndTime() {
        return endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
