/*
 * Hands out the article adapter binding through one shared factory instance held in
 * InstanceHolder. The factory keeps no instance state: get delegates to the static
 * provideArticleAdapter, which asks the module for an adapter and rejects null. PatchProxy is
 * consulted at the start of each method.
 */
package com.obvenor.bellerex.module.album.detail;

import com.obvenor.bellerex.module.article.list.ArticleDoubleLineAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the article adapter. Each provideArticleAdapter() call builds a new
 * ArticleDoubleLineAdapter through the module.
 */
public final class AlbumDetailModule_ProvideArticleAdapterFactory implements Factory<ArticleDoubleLineAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public ArticleDoubleLineAdapter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2645, new Class[0], ArticleDoubleLineAdapter.class);
    if (result.isSupported) return (ArticleDoubleLineAdapter) result.result; 
    return provideArticleAdapter();
  }
  
  public static AlbumDetailModule_ProvideArticleAdapterFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2646, new Class[0], AlbumDetailModule_ProvideArticleAdapterFactory.class);
    if (result.isSupported) return (AlbumDetailModule_ProvideArticleAdapterFactory) result.result; 
    // The same instance comes back on every call. The holder class is initialised, and the
    // instance built, only when it is first read here.
    return InstanceHolder.INSTANCE;
  }
  
  public static ArticleDoubleLineAdapter provideArticleAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2647, new Class[0], ArticleDoubleLineAdapter.class);
    if (result.isSupported) return (ArticleDoubleLineAdapter) result.result; 
    // A null from the module ends in a NullPointerException with the given message.
    return Preconditions.<ArticleDoubleLineAdapter>checkNotNull(AlbumDetailModule.provideArticleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * One instance can serve all callers because the factory has no instance fields.
     */
    private static final AlbumDetailModule_ProvideArticleAdapterFactory INSTANCE = new AlbumDetailModule_ProvideArticleAdapterFactory();
    
    private InstanceHolder() {}
  }
}
