/*
 * Shows the favorite-album list by putting a new FavoriteAlbumListFragment into R.id.container
 * when the activity is created.
 */
package com.obvenor.bellerex.module.mine.favorite;

import android.os.Bundle;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;

public class FavoriteAlbumListActivity extends CommonBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns, not during this call.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new FavoriteAlbumListFragment())
                .commit();
    }
}
