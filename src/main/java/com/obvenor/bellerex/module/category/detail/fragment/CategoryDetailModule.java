/*
 * Dagger module for the category detail screen. It binds the presenter contract to
 * CategoryDetailPresenter and supplies three fragment-scoped values: the category id, the child
 * fragment manager, and a pager adapter built from both. The id and the fragment manager both come
 * from the injected CategoryDetailFragment. The fragment must therefore be in the graph, with its
 * arguments set, before these values are requested.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.fragment.adapter.CategoryFragmentPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class CategoryDetailModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Requests for the contract presenter receive the injected CategoryDetailPresenter, held for
     * the fragment scope.
     */
    @FragmentScoped
    @Binds
    abstract CategoryDetailContract.Presenter bindCategoryDetailPresenter(CategoryDetailPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CategoryDetailFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3558, new Class[]{CategoryDetailFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Bundle args = fragment.getArguments();
        return args != null ? args.getString("categoryId", "") : "";
    }

    @FragmentScoped
    @Provides
    static CategoryFragmentPagerAdapter provideFragmentPagerAdapter(Context context, FragmentManager fm, @Named("categoryId") String categoryId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, fm, categoryId}, null, changeQuickRedirect, true, 3559, new Class[]{Context.class, FragmentManager.class, String.class}, CategoryFragmentPagerAdapter.class);
        if (result.isSupported) {
            return (CategoryFragmentPagerAdapter) result.result;
        }
        return new CategoryFragmentPagerAdapter(context, fm, categoryId);
    }

    @FragmentScoped
    @Provides
    static FragmentManager provideFragmentManager(CategoryDetailFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3560, new Class[]{CategoryDetailFragment.class}, FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        return fragment.getChildFragmentManager();
    }
}
