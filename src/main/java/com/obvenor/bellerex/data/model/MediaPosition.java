package com.obvenor.bellerex.data.model;

/**
 * Saved playback position of a media url (MediaPositionDao, url is the key), in milliseconds.
 */
public class MediaPosition {

    public String url;
    public long position;

    public MediaPosition(String url, long position) {
        this.url = url;
        this.position = position;
    }

    public MediaPosition() {
    }

    public long getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
