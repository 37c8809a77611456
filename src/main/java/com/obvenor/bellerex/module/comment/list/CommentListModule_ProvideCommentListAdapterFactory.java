/*
 * Builds the comment-list adapter. get resolves the API service and the article id from their
 * providers and passes both to provideCommentListAdapter, which calls
 * CommentListModule.provideCommentListAdapter and rejects a null result. The id is the
 * @Named("articleId") value the module method asks for, so each adapter is tied to the article in
 * the arguments of the fragment being injected.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideCommentListAdapterFactory implements Factory<CommentListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> articleIdProvider;

  public CommentListModule_ProvideCommentListAdapterFactory(
      Provider<ApiService> apiServiceProvider, Provider<String> articleIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.articleIdProvider = articleIdProvider;
  }

  @Override
  public CommentListAdapter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4058, new Class[0], CommentListAdapter.class);
    if (result.isSupported) {
      return (CommentListAdapter) result.result;
    }
    // Both providers are resolved on every call, the service first.
    return provideCommentListAdapter(apiServiceProvider.get(), articleIdProvider.get());
  }

  public static CommentListModule_ProvideCommentListAdapterFactory create(
      Provider<ApiService> apiServiceProvider, Provider<String> articleIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, articleIdProvider}, null, changeQuickRedirect, true, 4059, new Class[]{Provider.class, Provider.class}, CommentListModule_ProvideCommentListAdapterFactory.class);
    if (result.isSupported) {
      return (CommentListModule_ProvideCommentListAdapterFactory) result.result;
    }
    return new CommentListModule_ProvideCommentListAdapterFactory(apiServiceProvider, articleIdProvider);
  }

  public static CommentListAdapter provideCommentListAdapter(ApiService apiService,
      String articleId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, articleId}, null, changeQuickRedirect, true, 4060, new Class[]{ApiService.class, String.class}, CommentListAdapter.class);
    if (result.isSupported) {
      return (CommentListAdapter) result.result;
    }
    // The module body always constructs a new adapter, so this check fails only if the PatchProxy
    // hook there returns null.
    return Preconditions.checkNotNull(
        CommentListModule.provideCommentListAdapter(apiService, articleId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
