/*
 * Supplies the @Named("title") string. On each get() it takes the fragment from its provider and
 * passes it to MoreLabelListModule.provideTitle, which reads the fragment's "title" argument.
 */
package com.obvenor.bellerex.module.morelist.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreLabelListModule_ProvideTitleFactory implements Factory<String> {
  private final Provider<MoreLabelListFragment> fragmentProvider;

  public MoreLabelListModule_ProvideTitleFactory(Provider<MoreLabelListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideTitle(fragmentProvider.get());
  }

  public static MoreLabelListModule_ProvideTitleFactory create(Provider<MoreLabelListFragment> fragmentProvider) {
    return new MoreLabelListModule_ProvideTitleFactory(fragmentProvider);
  }

  public static String provideTitle(MoreLabelListFragment fragment) {
    // Throws NullPointerException with this message on a null result.
    // MoreLabelListModule.provideTitle yields "" for missing arguments instead.
    return Preconditions.checkNotNull(MoreLabelListModule.provideTitle(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
