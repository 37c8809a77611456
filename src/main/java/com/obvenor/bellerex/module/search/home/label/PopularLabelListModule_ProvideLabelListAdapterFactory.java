/*
 * Supplies the popular-label adapter to the injector. It calls
 * PopularLabelListModule.provideLabelListAdapter and rejects a null result. The factory holds no
 * state, so one instance is shared through a lazily loaded holder class.
 */
package com.obvenor.bellerex.module.search.home.label;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularLabelListModule_ProvideLabelListAdapterFactory implements Factory<ObjectAdapter<Circle>> {
  @Override
  public ObjectAdapter<Circle> get() {
    // Every get() call builds a new adapter. Nothing is remembered between calls.
    return provideLabelListAdapter();
  }

  public static PopularLabelListModule_ProvideLabelListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Circle> provideLabelListAdapter() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message. A
    // null adapter is never returned.
    return Preconditions.checkNotNull(
        PopularLabelListModule.provideLabelListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The INSTANCE field is initialized the first time create() references this class, and every
   * later caller receives that same object.
   */
  public static final class InstanceHolder {
    private static final PopularLabelListModule_ProvideLabelListAdapterFactory INSTANCE = new PopularLabelListModule_ProvideLabelListAdapterFactory();

    private InstanceHolder() {}
  }
}
