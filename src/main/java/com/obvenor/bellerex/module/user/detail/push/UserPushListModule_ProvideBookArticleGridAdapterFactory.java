/*
 * Dagger factory for the push grid adapter. Every get calls the module's static provider again.
 * Reuse within a fragment comes from the module's @FragmentScoped binding, not from this class.
 */
package com.obvenor.bellerex.module.user.detail.push;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.BookArticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPushListModule_ProvideBookArticleGridAdapterFactory implements Factory<ObjectAdapter<BookArticle>> {
  public UserPushListModule_ProvideBookArticleGridAdapterFactory() {
  }

  @Override
  public ObjectAdapter<BookArticle> get() {
    // No caching here: each call makes a new BookArticleGridAdapter.
    return provideBookArticleGridAdapter();
  }

  public static UserPushListModule_ProvideBookArticleGridAdapterFactory create() {
    return new UserPushListModule_ProvideBookArticleGridAdapterFactory();
  }

  public static ObjectAdapter<BookArticle> provideBookArticleGridAdapter() {
    // A null from the module fails at once with NullPointerException carrying this message.
    return Preconditions.checkNotNull(UserPushListModule.provideBookArticleGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
