/*
 * Supplies the article id String. get pulls the arguments Bundle from its provider and passes it
 * through provideArticleId, which delegates to CommentListModule and rejects null. Its input comes
 * from the arguments binding, so a missing Bundle fails there before this factory runs its own
 * check.
 */
package com.obvenor.bellerex.module.comment.list;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideArticleIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Bundle> argumentsProvider;

  public CommentListModule_ProvideArticleIdFactory(Provider<Bundle> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4054, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The Bundle is fetched again on every get; any caching is left to the provider.
    return provideArticleId(argumentsProvider.get());
  }

  public static CommentListModule_ProvideArticleIdFactory create(
      Provider<Bundle> argumentsProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{argumentsProvider}, null, changeQuickRedirect, true, 4055, new Class[]{Provider.class}, CommentListModule_ProvideArticleIdFactory.class);
    if (result.isSupported) {
      return (CommentListModule_ProvideArticleIdFactory) result.result;
    }
    return new CommentListModule_ProvideArticleIdFactory(argumentsProvider);
  }

  public static String provideArticleId(Bundle args) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{args}, null, changeQuickRedirect, true, 4056, new Class[]{Bundle.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Example: arguments built from an intent that had no articleId hold null under that key, so
    // this throws NullPointerException and the fragment cannot be injected.
    return Preconditions.checkNotNull(
        CommentListModule.provideArticleId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
