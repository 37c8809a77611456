/*
 * Builds MsgTypePresenter for Dagger. get() pulls an ApiService and a message type from its
 * providers and passes them through newInstance to the package-private constructor, creating a new
 * presenter on each call.
 */
package com.obvenor.bellerex.module.message.list;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgTypePresenter_Factory implements Factory<MsgTypePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Integer> msgTypeProvider;

  public MsgTypePresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Integer> msgTypeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.msgTypeProvider = msgTypeProvider;
  }

  @Override
  public MsgTypePresenter get() {
    // The Integer from msgTypeProvider is unboxed into newInstance's int parameter; for example, a
    // "type" argument of 2 becomes the presenter's mMsgType.
    return newInstance(apiServiceProvider.get(), msgTypeProvider.get());
  }

  public static MsgTypePresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Integer> msgTypeProvider) {
    return new MsgTypePresenter_Factory(apiServiceProvider, msgTypeProvider);
  }

  public static MsgTypePresenter newInstance(ApiService apiService, int msgType) {
    return new MsgTypePresenter(apiService, msgType);
  }
}
