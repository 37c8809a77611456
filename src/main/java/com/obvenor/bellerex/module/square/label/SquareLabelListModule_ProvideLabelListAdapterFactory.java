package com.obvenor.bellerex.module.square.label;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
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
public final class SquareLabelListModule_ProvideLabelListAdapterFactory implements Factory<ObjectAdapter<Circle>> {
  @Override
  public ObjectAdapter<Circle> get() {
    return provideLabelListAdapter();
  }

  public static SquareLabelListModule_ProvideLabelListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Circle> provideLabelListAdapter() {
    return Preconditions.checkNotNull(SquareLabelListModule.provideLabelListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SquareLabelListModule_ProvideLabelListAdapterFactory INSTANCE = new SquareLabelListModule_ProvideLabelListAdapterFactory();
  }
}
