package com.obvenor.bellerex.module.morelist.album;

import com.obvenor.bellerex.module.album.list.AlbumListFragment;

import app.internal.core.feature.album.list.AlbumListView;
import app.internal.core.feature.morelist.album.AlbumPresenter;

/**
 * Adds nothing to AlbumListFragment beyond fixing the presenter type to AlbumPresenter.
 */
public class MoreAlbumListFragment extends AlbumListFragment<AlbumPresenter> implements AlbumListView {
}
