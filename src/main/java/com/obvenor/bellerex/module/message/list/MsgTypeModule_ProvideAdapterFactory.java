/*
 * Adapts MsgTypeModule.provideAdapter to Dagger's Factory interface. The four providers are stored
 * unchanged. Each get() fetches every dependency again and reruns the module method, and because
 * every switch branch there uses new, this factory returns a new adapter on each call. The static
 * provideAdapter also rejects a null result before returning it.
 */
package com.obvenor.bellerex.module.message.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.push.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgTypeModule_ProvideAdapterFactory implements Factory<ObjectAdapter<Message>> {
  private final Provider<Integer> msgTypeProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public MsgTypeModule_ProvideAdapterFactory(Provider<Integer> msgTypeProvider,
      Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.msgTypeProvider = msgTypeProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Message> get() {
    // msgTypeProvider yields a boxed Integer that is unboxed for the int parameter, so a null from
    // it would throw NullPointerException before the module method runs.
    return provideAdapter(msgTypeProvider.get(), apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static MsgTypeModule_ProvideAdapterFactory create(Provider<Integer> msgTypeProvider,
      Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    return new MsgTypeModule_ProvideAdapterFactory(msgTypeProvider, apiServiceProvider, daoSessionProvider, preferencesProvider);
  }

  public static ObjectAdapter<Message> provideAdapter(int msgType, ApiService apiService,
      DaoSession daoSession, Preferences preferences) {
    // checkNotNull throws NullPointerException with this message if the module returns null. With
    // the current switch, every branch returns a new adapter.
    return Preconditions.checkNotNull(MsgTypeModule.provideAdapter(msgType, apiService, daoSession, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
