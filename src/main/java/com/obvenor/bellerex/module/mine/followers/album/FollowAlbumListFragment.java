package com.obvenor.bellerex.module.mine.followers.album;

import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;

/**
 * Adds nothing of its own. All behaviour comes from AlbumListFragment with FollowAlbumListPresenter.
 */
public class FollowAlbumListFragment
        extends AlbumListFragment<AlbumListContract.Presenter> {

}
