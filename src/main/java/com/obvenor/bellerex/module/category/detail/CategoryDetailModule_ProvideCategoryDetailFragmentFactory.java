/*
 * Builds a CategoryDetailFragment on demand. get() reads the category id from its provider on each
 * call and hands it to the module's static builder, which the static provideCategoryDetailFragment
 * wraps with a null check. create is the static way to obtain a factory around a given id
 * provider. Every method lets PatchProxy answer first; the static ones pass null as the target.
 */
package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDetailModule_ProvideCategoryDetailFragmentFactory implements Factory<CategoryDetailFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<String> categoryIdProvider;

    public CategoryDetailModule_ProvideCategoryDetailFragmentFactory(Provider<String> categoryIdProvider) {
        this.categoryIdProvider = categoryIdProvider;
    }

    @Override
    public CategoryDetailFragment get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3507, new Class[0], CategoryDetailFragment.class);
        if (proxy.isSupported) {
            return (CategoryDetailFragment) proxy.result;
        }
        // A new fragment comes back on every call. Reuse in the activity comes from the Lazy
        // holder it injects, not from here.
        return provideCategoryDetailFragment(categoryIdProvider.get());
    }

    public static CategoryDetailModule_ProvideCategoryDetailFragmentFactory create(Provider<String> categoryIdProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryIdProvider}, null, changeQuickRedirect, true, 3508, new Class[]{Provider.class}, CategoryDetailModule_ProvideCategoryDetailFragmentFactory.class);
        if (proxy.isSupported) {
            return (CategoryDetailModule_ProvideCategoryDetailFragmentFactory) proxy.result;
        }
        return new CategoryDetailModule_ProvideCategoryDetailFragmentFactory(categoryIdProvider);
    }

    public static CategoryDetailFragment provideCategoryDetailFragment(String categoryId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryId}, null, changeQuickRedirect, true, 3509, new Class[]{String.class}, CategoryDetailFragment.class);
        if (proxy.isSupported) {
            return (CategoryDetailFragment) proxy.result;
        }
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being passed on.
        return Preconditions.checkNotNull(CategoryDetailModule.provideCategoryDetailFragment(categoryId),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
