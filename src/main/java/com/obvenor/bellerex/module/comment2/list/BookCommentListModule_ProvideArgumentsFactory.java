/*
 * Supplies the argument Bundle of a BookCommentListFragment: get() takes the fragment from its
 * provider and hands it to BookCommentListModule.provideArguments. A null Bundle from that method
 * fails here with a NullPointerException carrying the message below, instead of reaching whatever
 * reads the arguments.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentListModule_ProvideArgumentsFactory implements Factory<Bundle> {
  private final Provider<BookCommentListFragment> fragmentProvider;

  public BookCommentListModule_ProvideArgumentsFactory(Provider<BookCommentListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(fragmentProvider.get());
  }

  public static BookCommentListModule_ProvideArgumentsFactory create(Provider<BookCommentListFragment> fragmentProvider) {
    return new BookCommentListModule_ProvideArgumentsFactory(fragmentProvider);
  }

  public static Bundle provideArguments(BookCommentListFragment fragment) {
    return Preconditions.checkNotNull(BookCommentListModule.provideArguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
