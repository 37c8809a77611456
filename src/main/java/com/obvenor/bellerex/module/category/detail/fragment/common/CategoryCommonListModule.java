/*
 * Declares what a CategoryCommonListFragment's scope gets: the category id, the layout number, the
 * presenter binding, and an article adapter chosen by layout. The id and layout are read from the
 * fragment's argument Bundle under the keys CategoryFragmentPagerAdapter writes, and the layout
 * value then picks the adapter class.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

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

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class CategoryCommonListModule {
    /**
     * Robust hook for the PatchProxy checks in the static providers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CategoryCommonListFragment fragment) {
        if (PatchProxy.isSupport(new Object[]{fragment}, null, changeQuickRedirect, true, 3604, new Class[]{CategoryCommonListFragment.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{fragment}, null, changeQuickRedirect, true, 3604, new Class[]{CategoryCommonListFragment.class}, String.class);
        }
        Bundle arguments = fragment.getArguments();
        // Missing arguments or a missing key both give an empty string, so this provider does not
        // return null.
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("layout")
    static int provideLayout(CategoryCommonListFragment fragment) {
        if (PatchProxy.isSupport(new Object[]{fragment}, null, changeQuickRedirect, true, 3605, new Class[]{CategoryCommonListFragment.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{fragment}, null, changeQuickRedirect, true, 3605, new Class[]{CategoryCommonListFragment.class}, Integer.TYPE)).intValue();
        }
        Bundle arguments = fragment.getArguments();
        // 0 when there are no arguments or no "layout" key; CategoryFragmentPagerAdapter's All
        // page sets 1.
        return arguments != null ? arguments.getInt("layout", 0) : 0;
    }

    /**
     * Anything asking for MixArticleListContract.Presenter in this scope gets the
     * CategoryCommonListPresenter, which is what resetOrderBy's instanceof check relies on.
     */
    @Binds
    @FragmentScoped
    abstract MixArticleListContract.Presenter bindArticleListPresenter(CategoryCommonListPresenter presenter);

    @Provides
    @FragmentScoped
    static ObjectAdapter<MixArticle> provideArticleListAdapter(@Named("layout") int layout, Preferences preferences) {
        if (PatchProxy.isSupport(new Object[]{new Integer(layout), preferences}, null, changeQuickRedirect, true, 3606, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class)) {
            return (ObjectAdapter) PatchProxy.accessDispatch(new Object[]{new Integer(layout), preferences}, null, changeQuickRedirect, true, 3606, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class);
        }
        // Only 0 gives the list adapter; any other layout, such as the 1 set by the pager adapter,
        // gives the grid adapter.
        return layout == 0 ? new MixArticleListAdapter(preferences) : new MixArticleGridAdapter(preferences);
    }
}
