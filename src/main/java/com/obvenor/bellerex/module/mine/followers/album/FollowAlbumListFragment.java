package com.obvenor.bellerex.module.mine.followers.album;

import com.obvenor.bellerex.module.album.list.AlbumListFragment;

import app.core.common.module.album.list.AlbumPresenter;

/**
 * Adds nothing of its own. All behaviour comes from AlbumListFragment with AlbumPresenter.
 */
public class FollowAlbumListFragment
        extends AlbumListFragment<AlbumPresenter> {

}
