/*
 * Supplies the chapter list's ObjectAdapter<Article> by calling
 * ChapterListModule.provideArticleAdapter, which takes no inputs. Because the factory holds no
 * fields besides the patch hook, create hands out one shared instance from the nested holder
 * class. get goes through the static proxy, which rejects a null module result with
 * Preconditions.checkNotNull.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked", 
    "rawtypes"
})
public final class ChapterListModule_ProvideArticleAdapterFactory implements Factory<ObjectAdapter<Article>> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ObjectAdapter<Article> get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2726, new Class[0], ObjectAdapter.class);
    // Each get returns a new adapter from the module. Keeping a single adapter per activity is
    // left to the activity scope, not to this factory.
    return patchProxyResult.isSupported ? ((ObjectAdapter) patchProxyResult.result) : (ObjectAdapter) provideArticleAdapter();
    
  }

  public static ChapterListModule_ProvideArticleAdapterFactory create() {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2727, new Class[0], ChapterListModule_ProvideArticleAdapterFactory.class);
    // The shared instance is built when InstanceHolder is first initialized, which the JVM does on
    // the first access from create, not when this class loads.
    return patchProxyResult.isSupported ? ((ChapterListModule_ProvideArticleAdapterFactory) patchProxyResult.result) : InstanceHolder.INSTANCE;
    
  }

  /** Proxies {@link ChapterListModule#provideArticleAdapter()}. */
  public static ObjectAdapter<Article> provideArticleAdapter() {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2728, new Class[0], ObjectAdapter.class);
    return patchProxyResult.isSupported ? ((ObjectAdapter) patchProxyResult.result) : Preconditions.checkNotNull(ChapterListModule.provideArticleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ChapterListModule_ProvideArticleAdapterFactory INSTANCE = new ChapterListModule_ProvideArticleAdapterFactory();

    private InstanceHolder() {
    }
  }
}
