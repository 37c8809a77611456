/*
 * Tells the injector how to build this screen's dependencies. The category id comes from the
 * intent extra "categoryId", the detail fragment is built from that id, and the presenter contract
 * is bound to CategoryDetailPresenter. All three carry the ActivityScoped annotation, so each is
 * shared within the activity's scope.
 */
package com.obvenor.bellerex.module.category.detail;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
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

    @ActivityScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CategoryDetailActivity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3505, new Class[]{CategoryDetailActivity.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // getStringExtra gives null when the extra is missing, and the factory then rejects that
        // null.
        return activity.getIntent().getStringExtra("categoryId");
    }

    @ActivityScoped
    @Provides
    static CategoryDetailFragment provideCategoryDetailFragment(@Named("categoryId") String categoryId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryId}, null, changeQuickRedirect, true, 3506, new Class[]{String.class}, CategoryDetailFragment.class);
        if (proxy.isSupported) {
            return (CategoryDetailFragment) proxy.result;
        }
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        Bundle bundle = new Bundle();
        // The id goes into the fragment arguments under the same key the intent uses.
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @ActivityScoped
    @Binds
    abstract CategoryDetailContract.Presenter bindCategoryDetailPresenter(CategoryDetailPresenter presenter);
}
