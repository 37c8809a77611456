/*
 * Supplies the article adapter on demand. get reads the current "layout" int and the Preferences
 * from their providers and passes them to the static provideArticleListAdapter, which calls the
 * module method and refuses a null result. create and the constructor only store the two
 * providers. Each of the three methods checks PatchProxy first, and the module method it reaches
 * checks again, so a patch at either level can supply the adapter.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<MixArticle>> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Integer> layoutProvider;

  private final Provider<Preferences> preferencesProvider;

  public CircleArticleListModule_ProvideArticleListAdapterFactory(
      Provider<Integer> layoutProvider, Provider<Preferences> preferencesProvider) {
      this.layoutProvider = layoutProvider;
      this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<MixArticle> get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3681, new Class[0], ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter<MixArticle>) result.result;
    }
    // Both providers are queried and the module method is called again on every get; this class
    // keeps no adapter of its own.
    return provideArticleListAdapter(layoutProvider.get(), preferencesProvider.get());
  }

  public static CircleArticleListModule_ProvideArticleListAdapterFactory create(
      Provider<Integer> layoutProvider, Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutProvider, preferencesProvider}, null, changeQuickRedirect, true, 3682, new Class[]{Provider.class, Provider.class}, CircleArticleListModule_ProvideArticleListAdapterFactory.class);
    if (result.isSupported) {
      return (CircleArticleListModule_ProvideArticleListAdapterFactory) result.result;
    }
    return new CircleArticleListModule_ProvideArticleListAdapterFactory(layoutProvider, preferencesProvider);
  }

  public static ObjectAdapter<MixArticle> provideArticleListAdapter(int layout,
      Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(layout), preferences}, null, changeQuickRedirect, true, 3683, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter<MixArticle>) result.result;
    }
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    // With the module's two branches as shown, the unpatched path always builds an adapter.
    return Preconditions.checkNotNull(CircleArticleListModule.provideArticleListAdapter(layout, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
