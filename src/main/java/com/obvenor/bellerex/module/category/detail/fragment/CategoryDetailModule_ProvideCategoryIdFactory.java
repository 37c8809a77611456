/*
 * Dagger factory that yields the category id. It pulls the fragment from its provider and
 * delegates to CategoryDetailModule.provideCategoryId. The static create and provideCategoryId let
 * callers build the factory or get the id without holding an instance. Each method first offers
 * the call to PatchProxy and runs its own body only when no patch handles it.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CategoryDetailModule_ProvideCategoryIdFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Resolved on every get rather than at construction, so the fragment is looked up only when
    // the id is actually needed.
    private final Provider<CategoryDetailFragment> fragmentProvider;

    public CategoryDetailModule_ProvideCategoryIdFactory(
            Provider<CategoryDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3561, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each call re-reads the fragment's arguments; this factory caches nothing.
        return provideCategoryId(fragmentProvider.get());
    }

    public static CategoryDetailModule_ProvideCategoryIdFactory create(Provider<CategoryDetailFragment> fragmentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3562, new Class[]{Provider.class}, CategoryDetailModule_ProvideCategoryIdFactory.class);
        if (result.isSupported) {
            return (CategoryDetailModule_ProvideCategoryIdFactory) result.result;
        }
        return new CategoryDetailModule_ProvideCategoryIdFactory(fragmentProvider);
    }

    // Wraps the module method with a null check that throws with the given message. The module
    // returns an empty string for missing arguments, so that case passes the check.
    public static String provideCategoryId(CategoryDetailFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3563, new Class[]{CategoryDetailFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return Preconditions.checkNotNull(CategoryDetailModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
