/*
 * Wraps MsgTypeModule.provideMsgType as a Factory<Integer>. Each get() asks the fragment provider
 * for the fragment, re-reads its "type" argument and boxes the int result.
 */
package com.obvenor.bellerex.module.message.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgTypeModule_ProvideMsgTypeFactory implements Factory<Integer> {
  private final Provider<MsgTypeFragment> fragmentProvider;

  public MsgTypeModule_ProvideMsgTypeFactory(Provider<MsgTypeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here, so a changed arguments bundle would be seen on the next call.
    return provideMsgType(fragmentProvider.get());
  }

  public static MsgTypeModule_ProvideMsgTypeFactory create(
      Provider<MsgTypeFragment> fragmentProvider) {
    return new MsgTypeModule_ProvideMsgTypeFactory(fragmentProvider);
  }

  public static int provideMsgType(MsgTypeFragment fragment) {
    return MsgTypeModule.provideMsgType(fragment);
  }
}
