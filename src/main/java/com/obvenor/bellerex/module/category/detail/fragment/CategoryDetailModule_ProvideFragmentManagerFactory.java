/*
 * Dagger factory that yields the fragment's child FragmentManager. get takes the fragment from its
 * provider and hands it to the static provideFragmentManager. That method calls the module and
 * rejects a null result. create builds the factory from a fragment provider. Each method first
 * offers the call to PatchProxy and runs its own body only when no patch handles it.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import androidx.fragment.app.FragmentManager;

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
        "KotlinInternalInJava",
        "cast"
})
public final class CategoryDetailModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Resolved lazily on each get, so the fragment only needs to exist when a manager is
    // requested, not when the factory is built.
    private final Provider<CategoryDetailFragment> fragmentProvider;

    public CategoryDetailModule_ProvideFragmentManagerFactory(
            Provider<CategoryDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentManager get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3565, new Class[0], FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        // No caching here: every call asks the fragment again, and any reuse of one manager
        // depends on the scope applied around this factory.
        return provideFragmentManager(fragmentProvider.get());
    }

    public static CategoryDetailModule_ProvideFragmentManagerFactory create(
            Provider<CategoryDetailFragment> fragmentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3566, new Class[]{Provider.class}, CategoryDetailModule_ProvideFragmentManagerFactory.class);
        if (result.isSupported) {
            return (CategoryDetailModule_ProvideFragmentManagerFactory) result.result;
        }
        return new CategoryDetailModule_ProvideFragmentManagerFactory(fragmentProvider);
    }

    // Delegates to CategoryDetailModule and adds a null check. On a fragment that is not attached
    // to a host, getChildFragmentManager throws before the null check is reached.
    public static FragmentManager provideFragmentManager(CategoryDetailFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3567, new Class[]{CategoryDetailFragment.class}, FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        return Preconditions.checkNotNull(CategoryDetailModule.provideFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
