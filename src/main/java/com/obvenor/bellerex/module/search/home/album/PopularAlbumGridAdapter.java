/*
 * Reuses the album gallery item views but stretches each item to MATCH_PARENT width, so an item
 * fills its grid column instead of keeping the gallery's own item width.
 */
package com.obvenor.bellerex.module.search.home.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvenor.bellerex.module.album.list.AlbumGalleryListAdapter;

public class PopularAlbumGridAdapter extends AlbumGalleryListAdapter {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = super.onCreateView(inflater, parent, viewType);
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return itemView;
    }
}
