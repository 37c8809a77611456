/*
 * Dagger factory that builds the category pager adapter from three providers: context, child
 * fragment manager, and category id. get resolves all three and passes them to the static
 * provideFragmentPagerAdapter, which calls the module and rejects a null result. create wires the
 * providers into a new factory. Each method first offers the call to PatchProxy and runs its own
 * body only when no patch handles it.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.module.category.detail.fragment.adapter.CategoryFragmentPagerAdapter;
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
public final class CategoryDetailModule_ProvideFragmentPagerAdapterFactory implements Factory<CategoryFragmentPagerAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Context handed to the adapter; resolved per call and never stored beyond it.
    private final Provider<Context> contextProvider;

    // Supplies the fragment's child manager; it fails if the fragment is not attached.
    private final Provider<FragmentManager> fmProvider;

    // Must be the provider bound to the "categoryId" name. The constructor takes any
    // Provider<String>, so the caller decides which binding it is.
    private final Provider<String> idProvider;

    // The parameter order (context, manager, id) matches create and get; swapping two same-typed
    // providers would not be caught by the compiler.
    public CategoryDetailModule_ProvideFragmentPagerAdapterFactory(
            Provider<Context> contextProvider,
            Provider<FragmentManager> fmProvider,
            Provider<String> idProvider) {
        this.contextProvider = contextProvider;
        this.fmProvider = fmProvider;
        this.idProvider = idProvider;
    }

    @Override
    public CategoryFragmentPagerAdapter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3569, new Class[0], CategoryFragmentPagerAdapter.class);
        if (result.isSupported) {
            return (CategoryFragmentPagerAdapter) result.result;
        }
        // All three providers are resolved on each call, in the order context, manager, id. A
        // failure in any one of them makes get fail.
        return provideFragmentPagerAdapter(contextProvider.get(), fmProvider.get(), idProvider.get());
    }

    public static CategoryDetailModule_ProvideFragmentPagerAdapterFactory create(
            Provider<Context> contextProvider,
            Provider<FragmentManager> fmProvider,
            Provider<String> idProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, fmProvider, idProvider}, null, changeQuickRedirect, true, 3570, new Class[]{Provider.class, Provider.class, Provider.class}, CategoryDetailModule_ProvideFragmentPagerAdapterFactory.class);
        if (result.isSupported) {
            return (CategoryDetailModule_ProvideFragmentPagerAdapterFactory) result.result;
        }
        return new CategoryDetailModule_ProvideFragmentPagerAdapterFactory(contextProvider, fmProvider, idProvider);
    }

    // Adds a null check around the module method, which always constructs a new adapter, so the
    // check passes whenever the constructor returns.
    public static CategoryFragmentPagerAdapter provideFragmentPagerAdapter(
            Context context,
            FragmentManager fm,
            String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, fm, id}, null, changeQuickRedirect, true, 3571, new Class[]{Context.class, FragmentManager.class, String.class}, CategoryFragmentPagerAdapter.class);
        if (result.isSupported) {
            return (CategoryFragmentPagerAdapter) result.result;
        }
        return Preconditions.checkNotNull(CategoryDetailModule.provideFragmentPagerAdapter(context, fm, id), "Cannot return null from a non-@Nullable @Provides method");
    }
}
