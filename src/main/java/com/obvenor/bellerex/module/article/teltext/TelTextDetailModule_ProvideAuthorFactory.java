/*
 * Factory for the author binding: get pulls the fragment from its provider and calls
 * TelTextDetailModule.provideAuthor. The static method lets callers skip the provider. No null
 * check is made, so a missing author reaches the fragment as null.
 */
package com.obvenor.bellerex.module.article.teltext;

import com.obvenor.bellerex.data.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelTextDetailModule_ProvideAuthorFactory
    implements Factory<User.Simplify> {
  private final Provider<TelTextDetailFragment> fragmentProvider;

  public TelTextDetailModule_ProvideAuthorFactory(
      Provider<TelTextDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public User.Simplify get() {
    return provideAuthor(fragmentProvider.get());
  }

  public static TelTextDetailModule_ProvideAuthorFactory create(
      Provider<TelTextDetailFragment> fragmentProvider) {
    return new TelTextDetailModule_ProvideAuthorFactory(fragmentProvider);
  }

  public static User.Simplify provideAuthor(TelTextDetailFragment fragment) {
    return TelTextDetailModule.provideAuthor(fragment);
  }
}
