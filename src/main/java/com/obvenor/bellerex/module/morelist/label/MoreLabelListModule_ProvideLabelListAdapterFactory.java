/*
 * Supplies MoreLabelListAdapter by calling MoreLabelListModule.provideLabelListAdapter. This class
 * keeps no instance, so each get() builds a new adapter.
 */
package com.obvenor.bellerex.module.morelist.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreLabelListModule_ProvideLabelListAdapterFactory implements Factory<MoreLabelListAdapter> {
  public MoreLabelListModule_ProvideLabelListAdapterFactory() {
  }

  @Override
  public MoreLabelListAdapter get() {
    return provideLabelListAdapter();
  }

  public static MoreLabelListModule_ProvideLabelListAdapterFactory create() {
    return new MoreLabelListModule_ProvideLabelListAdapterFactory();
  }

  public static MoreLabelListAdapter provideLabelListAdapter() {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(MoreLabelListModule.provideLabelListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
