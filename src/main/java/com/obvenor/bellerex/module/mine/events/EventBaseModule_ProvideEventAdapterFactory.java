/*
 * Dagger factory that yields the events adapter by calling the module's static provider method. It
 * holds no state, so create() always returns the single instance kept in InstanceHolder, and each
 * get() still builds a fresh adapter.
 */
package com.obvenor.bellerex.module.mine.events;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBaseModule_ProvideEventAdapterFactory implements Factory<ObjectAdapter<Event>> {
  public EventBaseModule_ProvideEventAdapterFactory() {

  }
  @Override
  public ObjectAdapter<Event> get() {
    return provideEventAdapter();
  }
  public static EventBaseModule_ProvideEventAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }
  public static ObjectAdapter<Event> provideEventAdapter() {
    // Throws with this message if the module method returns null, because the provider is not
    // declared @Nullable.
    return Preconditions.checkNotNull(EventBaseModule.provideEventAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static final class InstanceHolder {
    private static final EventBaseModule_ProvideEventAdapterFactory INSTANCE = new EventBaseModule_ProvideEventAdapterFactory();

    private InstanceHolder() {}
  }
}
