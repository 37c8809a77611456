/*
 * Produces the article adapter for the category list scope by reading the layout int and the
 * Preferences from their providers on every get() and passing them to
 * CategoryCommonListModule.provideArticleListAdapter. get() calls getAdapter, which calls the
 * static provideArticleListAdapter, and that one rejects a null result. A Robust patch can take
 * over each of these steps through PatchProxy.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCommonListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<MixArticle>> {
  /**
   * Read on every call, never stored; a null Integer would fail when unboxed for the int
   * parameter.
   */
  private final Provider<Integer> layoutProvider;

  private final Provider<Preferences> preferencesProvider;

  public CategoryCommonListModule_ProvideArticleListAdapterFactory(Provider<Integer> layoutProvider,
      Provider<Preferences> preferencesProvider) {
    this.layoutProvider = layoutProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<MixArticle> get() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3610, new Class[0], Object.class)) {
          return (ObjectAdapter<MixArticle>) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3610, new Class[0], Object.class);
      }
      return getAdapter();
  }

  public ObjectAdapter<MixArticle> getAdapter() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3607, new Class[0], ObjectAdapter.class)) {
          return (ObjectAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3607, new Class[0], ObjectAdapter.class);
      }
    // This factory keeps no result, and the module builds a new adapter each time, so every get()
    // call yields a fresh adapter.
    return provideArticleListAdapter(layoutProvider.get(), preferencesProvider.get());
  }

  public static CategoryCommonListModule_ProvideArticleListAdapterFactory create(
      Provider<Integer> layoutProvider, Provider<Preferences> preferencesProvider) {
      // Only wraps the providers; none of them is read until get().
      return PatchProxy.isSupport(new Object[]{layoutProvider, preferencesProvider}, null, changeQuickRedirect, true, 3608, new Class[]{Provider.class, Provider.class}, CategoryCommonListModule_ProvideArticleListAdapterFactory.class) ? (CategoryCommonListModule_ProvideArticleListAdapterFactory) PatchProxy.accessDispatch(new Object[]{layoutProvider, preferencesProvider}, null, changeQuickRedirect, true, 3608, new Class[]{Provider.class, Provider.class}, CategoryCommonListModule_ProvideArticleListAdapterFactory.class) : new CategoryCommonListModule_ProvideArticleListAdapterFactory(layoutProvider, preferencesProvider);
  }

  public static ObjectAdapter<MixArticle> provideArticleListAdapter(int layout,
      Preferences preferences) {
      if (PatchProxy.isSupport(new Object[]{new Integer(layout), preferences}, null, changeQuickRedirect, true, 3609, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class)) {
          return (ObjectAdapter) PatchProxy.accessDispatch(new Object[]{new Integer(layout), preferences}, null, changeQuickRedirect, true, 3609, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class);
      }
    // checkNotNull throws NullPointerException with this message if the module returns null; both
    // branches of the module's method construct an adapter.
    return Preconditions.checkNotNull(CategoryCommonListModule.provideArticleListAdapter(layout, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Robust hook for the PatchProxy checks in get, getAdapter, create and
   * provideArticleListAdapter.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
