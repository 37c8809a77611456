package com.obvenor.bellerex.module.morelist.album;

import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;

/**
 * Adds nothing to AlbumListFragment beyond fixing the presenter type to AlbumListContract.Presenter.
 */
public class MoreAlbumListFragment extends AlbumListFragment<AlbumListContract.Presenter> implements AlbumListContract.View {
}
