/*
 * Dagger bindings for the custom category list, all scoped to the fragment. The fragment's
 * arguments Bundle supplies the category id, circle id and layout, with defaults when the Bundle
 * or the key is absent. The layout value then picks which adapter class is built. The presenter
 * interface is bound to CategoryCustomListPresenter.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGridAdapter;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class CategoryCustomListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract MixArticleListContract.Presenter bindArticleListPresenter(CategoryCustomListPresenter categoryCustomListPresenter);

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CategoryCustomListFragment categoryCustomListFragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryCustomListFragment}, null, changeQuickRedirect, true, 3638, new Class[]{CategoryCustomListFragment.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // getArguments() returns null when no Bundle was set, and getString with a default also
        // covers a missing key, so this never returns null from either case.
        Bundle arguments = categoryCustomListFragment.getArguments();
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("circleId")
    static String provideCircleId(CategoryCustomListFragment categoryCustomListFragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryCustomListFragment}, null, changeQuickRedirect, true, 3639, new Class[]{CategoryCustomListFragment.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Same lookup as for the category id, under the circleId key.
        Bundle arguments = categoryCustomListFragment.getArguments();
        return arguments != null ? arguments.getString("circleId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("layout")
    static int provideLayout(CategoryCustomListFragment categoryCustomListFragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryCustomListFragment}, null, changeQuickRedirect, true, 3640, new Class[]{CategoryCustomListFragment.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        Bundle arguments = categoryCustomListFragment.getArguments();
        if (arguments != null) {
            // Example: a Bundle with layout 1 gives 1, a Bundle without the key gives 0, and no
            // Bundle at all gives 0.
            return arguments.getInt("layout", 0);
        }
        return 0;
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<MixArticle> provideArticleListAdapter(@Named("layout") int i, Preferences preferences) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i), preferences}, null, changeQuickRedirect, true, 3641, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class);
        // Layout 0 gets the list adapter; any other value, including 1, gets the grid adapter.
        return proxy.isSupported ? (ObjectAdapter) proxy.result : i == 0 ? new MixArticleListAdapter(preferences) : new MixArticleGridAdapter(preferences);
    }
}
