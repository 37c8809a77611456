/*
 * Dagger module that supplies the favorites screen's pager adapter and its three list fragments,
 * each created once per activity scope. The adapter is built on the hosting activity's support
 * fragment manager, so that activity must be available in the graph.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListFragment;

import dagger.Provides;

@dagger.Module
public abstract class FavoriteListModule {
    @ActivityScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(MyFavoriteListActivity activity) {
        // Using the activity's support FragmentManager ties the pages' fragments to that
        // activity's lifecycle.
        return new FragmentPagerAdapter(activity.getSupportFragmentManager());
    }

    @ActivityScoped
    @Provides
    static FavoriteAlbumListFragment provideFavoriteAlbumListFragment() {
        return new FavoriteAlbumListFragment();
    }

    @ActivityScoped
    @Provides
    static FavoriteArticleListFragment provideFavoriteArticleListFragment() {
        return new FavoriteArticleListFragment();
    }

    @ActivityScoped
    @Provides
    static MyFavoriteBookListFragment provideFavoriteBookListFragment() {
        return new MyFavoriteBookListFragment();
    }
}
