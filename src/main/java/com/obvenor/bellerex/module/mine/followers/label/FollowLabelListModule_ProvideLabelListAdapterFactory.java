/*
 * Hands out the followed-labels adapter through the Factory interface. get() and the static
 * provideLabelListAdapter both call FollowLabelListModule.provideLabelListAdapter and turn a null
 * result into a NullPointerException with the message below.
 */
package com.obvenor.bellerex.module.mine.followers.label;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowLabelListModule_ProvideLabelListAdapterFactory implements Factory<ObjectAdapter<Circle>> {
  public FollowLabelListModule_ProvideLabelListAdapterFactory() {
  }

  @Override
  public ObjectAdapter<Circle> get() {
    return provideLabelListAdapter();
  }

  public static FollowLabelListModule_ProvideLabelListAdapterFactory create() {
    return new FollowLabelListModule_ProvideLabelListAdapterFactory();
  }

  public static ObjectAdapter<Circle> provideLabelListAdapter() {
    // The module method runs new on every call, so each call returns a fresh adapter.
    return Preconditions.checkNotNull(FollowLabelListModule.provideLabelListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
