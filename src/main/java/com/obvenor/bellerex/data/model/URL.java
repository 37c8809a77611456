package com.obvenor.bellerex.data.model;

import android.net.Uri;
import android.text.TextUtils;
import java.io.Serializable;

/**
 * A media address with its pixel size, read from an object {"url", "width", "height"}. A size of 0
 * means unknown.
 */
public class URL implements Serializable {

    public static final long serialVersionUID = 1L;
    public String url;
    public int width;
    public int height;

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns null for a null or empty url.
     */
    public Uri toUri() {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    /**
     * Wraps a plain address; the size stays unknown.
     */
    public static Image parseImage(String url) {
        Image image = new Image();
        image.setUrl(url);
        return image;
    }

    public static Video parseVideo(String url) {
        Video video = new Video();
        video.setUrl(url);
        return video;
    }

    public static class Image extends URL {
    }

    public static class Video extends URL {
    }
}
