package com.obvenor.bellerex.module.home.section.recommend.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionRecommendListModule_ProvideAdapterFactory implements Factory<ObjectAdapter<Article>> {
  @Override
  public ObjectAdapter<Article> get() {
    return provideAdapter();
  }

  public static SectionRecommendListModule_ProvideAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Article> provideAdapter() {
    return Preconditions.checkNotNull(SectionRecommendListModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SectionRecommendListModule_ProvideAdapterFactory INSTANCE = new SectionRecommendListModule_ProvideAdapterFactory();
  }
}
