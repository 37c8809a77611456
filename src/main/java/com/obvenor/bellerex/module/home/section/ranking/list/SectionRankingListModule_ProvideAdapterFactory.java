package com.obvenor.bellerex.module.home.section.ranking.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionRankingListModule_ProvideAdapterFactory implements Factory<ObjectAdapter<Book>> {
  private final Provider<SectionRankingListFragment> fragmentProvider;

  public SectionRankingListModule_ProvideAdapterFactory(
      Provider<SectionRankingListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ObjectAdapter<Book> get() {
    return provideAdapter(fragmentProvider.get());
  }

  public static SectionRankingListModule_ProvideAdapterFactory create(
      Provider<SectionRankingListFragment> fragmentProvider) {
    return new SectionRankingListModule_ProvideAdapterFactory(fragmentProvider);
  }

  public static ObjectAdapter<Book> provideAdapter(SectionRankingListFragment fragment) {
    return Preconditions.checkNotNull(SectionRankingListModule.provideAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
