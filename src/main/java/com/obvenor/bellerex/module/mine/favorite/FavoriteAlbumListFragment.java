/*
 * An album list fragment that reloads from the first page when an activity started with request
 * code 1 comes back with RESULT_OK.
 */
package com.obvenor.bellerex.module.mine.favorite;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.module.album.list.AlbumListFragment;

public class FavoriteAlbumListFragment extends AlbumListFragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Both the result code and the request code must match; with loadData(true) the
                // presenter resets paging and replaces the shown list.
                mPresenter.loadData(true);
            }
        }
    }
}
