/*
 * Mutable carrier of an album id and followed flag, posted by AlbumFollowButtonPresenter after a
 * successful request and matched by id in onFollowEvent.
 */
package com.obvenor.bellerex.widget.albumfollow;

import com.meituan.robust.ChangeQuickRedirect;

public class AlbumFollowEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String albumId;

    private boolean followed;

    /**
     * Leaves albumId null, so no presenter's onFollowEvent matches it.
     */
    public AlbumFollowEvent() {
    }

    public AlbumFollowEvent(String albumId, boolean followed) {
        this.albumId = albumId;
        this.followed = followed;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
