/*
 * Plain mutable holder with no checks: setters store values as given and getters return them. In
 * the video bucket, each album takes its id, name and cover fields from the first cursor row of
 * its bucket, and its count from a separate per-bucket count query.
 */
package com.obvenor.bellerex.media.gallery.bean;

/**
 * A MediaStore bucket (folder) shown in the gallery's album list. Id 0 stands for all media.
 */
public class Album {

    private int id;
    private String name;
    /**
     * MediaStore id of the cover media; the combined entry copies it from the first bucket album.
     */
    private int mediaId;
    private String mediaPath;
    private String mimeType;
    private int mediaCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }
}
