package com.obvenor.bellerex.module.home.section.hotspot;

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
public final class HotspotModule_ProvideHotspotAdapterFactory implements Factory<ObjectAdapter<Article>> {
  @Override
  public ObjectAdapter<Article> get() {
    return provideHotspotAdapter();
  }

  public static HotspotModule_ProvideHotspotAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Article> provideHotspotAdapter() {
    return Preconditions.checkNotNull(HotspotModule.provideHotspotAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final HotspotModule_ProvideHotspotAdapterFactory INSTANCE = new HotspotModule_ProvideHotspotAdapterFactory();
  }
}
