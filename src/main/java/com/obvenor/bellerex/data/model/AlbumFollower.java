/*
 * Pairs an album id with an owner id; it is filled either by the two-argument constructor or by
 * the setters after the empty constructor.
 */
package com.obvenor.bellerex.data.model;

public class AlbumFollower {

    public String albumId;
    public String ownId;

    public AlbumFollower(String albumId, String ownId) {
        this.albumId = albumId;
        this.ownId = ownId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public AlbumFollower() {}
}
