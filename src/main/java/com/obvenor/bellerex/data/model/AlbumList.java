/*
 * Mutable holder pairing a title with a list of albums; its public fields are read and written
 * directly by the plain accessors.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

public class AlbumList {
    public String title;
    public List<Album> albums;

    public List<Album> getAlbums() {
        return albums;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
