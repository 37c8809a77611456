/*
 * Reuses the generic album list fragment and adds one behaviour on top of it: a full reload after
 * a specific activity result.
 */
package com.obvenor.bellerex.module.mine.favorite.album;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;

public class FavoriteAlbumListFragment extends AlbumListFragment<AlbumListContract.Presenter> {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first, so its handling runs before any reload here.
        super.onActivityResult(requestCode, resultCode, data);

        // Reload the list from the first page when request 1 comes back OK
        if (resultCode == Activity.RESULT_OK) {
            // Other request codes and any non-OK result cause no reload.
            switch (requestCode) {
                case 1:
                    presenter.loadData(true);
                    break;
            }
        }
    }
}
