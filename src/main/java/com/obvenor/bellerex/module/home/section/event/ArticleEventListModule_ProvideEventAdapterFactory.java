package com.obvenor.bellerex.module.home.section.event;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;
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
public final class ArticleEventListModule_ProvideEventAdapterFactory implements Factory<ObjectAdapter<Event>> {
  @Override
  public ObjectAdapter<Event> get() {
    return provideEventAdapter();
  }

  public static ArticleEventListModule_ProvideEventAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Event> provideEventAdapter() {
    return Preconditions.checkNotNull(ArticleEventListModule.provideEventAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ArticleEventListModule_ProvideEventAdapterFactory INSTANCE = new ArticleEventListModule_ProvideEventAdapterFactory();
  }
}
