/*
 * Supplies MessageFragment for injection through MainModule.provideMessageFragment. The factory
 * has no inputs, so one shared instance lives in InstanceHolder and every create call returns it.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.module.message.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMessageFragmentFactory implements Factory<MessageFragment> {
  @Override
  public MessageFragment get() {
    return provideMessageFragment();
  }

  public static MainModule_ProvideMessageFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageFragment provideMessageFragment() {
    // Rejects a null fragment with the stated message, because the module method is not marked
    // nullable.
    return Preconditions.checkNotNull(MainModule.provideMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideMessageFragmentFactory INSTANCE = new MainModule_ProvideMessageFragmentFactory();
  }
}
