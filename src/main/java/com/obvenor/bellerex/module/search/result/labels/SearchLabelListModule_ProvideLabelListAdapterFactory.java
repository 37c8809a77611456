/*
 * Supplies the label adapter for the search results to the injector. It calls
 * SearchLabelListModule.provideLabelListAdapter and refuses a null result. The factory is
 * stateless, and one instance is shared through a holder class.
 */
package com.obvenor.bellerex.module.search.result.labels;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLabelListModule_ProvideLabelListAdapterFactory implements Factory<ObjectAdapter<Circle>> {
  @Override
  public ObjectAdapter<Circle> get() {
    // Each get() call delegates to the module again. This factory keeps nothing between calls.
    return provideLabelListAdapter();
  }

  public static SearchLabelListModule_ProvideLabelListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Circle> provideLabelListAdapter() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SearchLabelListModule.provideLabelListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created when create() first loads the holder class, and the same object is
   * returned on every later call.
   */
  public static final class InstanceHolder {
    private static final SearchLabelListModule_ProvideLabelListAdapterFactory INSTANCE = new SearchLabelListModule_ProvideLabelListAdapterFactory();

    private InstanceHolder() {}
  }
}
