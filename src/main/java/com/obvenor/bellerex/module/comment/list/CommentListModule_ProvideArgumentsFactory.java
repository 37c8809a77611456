/*
 * Supplies the fragment's arguments Bundle for injection. get obtains the fragment from its
 * provider and passes it to provideArguments, which calls CommentListModule.provideArguments and
 * refuses a null result. create builds the factory from that provider.
 */
package com.obvenor.bellerex.module.comment.list;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideArgumentsFactory implements Factory<Bundle> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CommentListFragment> fragmentProvider;

  public CommentListModule_ProvideArgumentsFactory(Provider<CommentListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4050, new Class[0], Bundle.class);
    if (result.isSupported) {
      return (Bundle) result.result;
    }
    // The fragment is resolved again on every call; this class keeps no value of its own.
    return provideArguments(fragmentProvider.get());
  }

  public static CommentListModule_ProvideArgumentsFactory create(
      Provider<CommentListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 4051, new Class[]{Provider.class}, CommentListModule_ProvideArgumentsFactory.class);
    if (result.isSupported) {
      return (CommentListModule_ProvideArgumentsFactory) result.result;
    }
    return new CommentListModule_ProvideArgumentsFactory(fragmentProvider);
  }

  public static Bundle provideArguments(CommentListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4052, new Class[]{CommentListFragment.class}, Bundle.class);
    if (result.isSupported) {
      return (Bundle) result.result;
    }
    // A fragment without arguments makes this throw NullPointerException with the quoted message,
    // which stops injection before any Bundle key is read.
    return Preconditions.checkNotNull(
        CommentListModule.provideArguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
