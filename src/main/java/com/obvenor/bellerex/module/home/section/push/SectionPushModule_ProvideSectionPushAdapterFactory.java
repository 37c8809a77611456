package com.obvenor.bellerex.module.home.section.push;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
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
public final class SectionPushModule_ProvideSectionPushAdapterFactory implements Factory<ObjectAdapter<Book>> {
  @Override
  public ObjectAdapter<Book> get() {
    return provideSectionPushAdapter();
  }

  public static SectionPushModule_ProvideSectionPushAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Book> provideSectionPushAdapter() {
    return Preconditions.checkNotNull(SectionPushModule.provideSectionPushAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SectionPushModule_ProvideSectionPushAdapterFactory INSTANCE = new SectionPushModule_ProvideSectionPushAdapterFactory();
  }
}
