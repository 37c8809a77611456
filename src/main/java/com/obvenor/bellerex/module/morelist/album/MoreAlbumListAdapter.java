/*
 * Reuses SquareAlbumListAdapter unchanged under this package's name.
 */
package com.obvenor.bellerex.module.morelist.album;

import com.obvenor.bellerex.module.square.album.SquareAlbumListAdapter;

public class MoreAlbumListAdapter extends SquareAlbumListAdapter {
}
