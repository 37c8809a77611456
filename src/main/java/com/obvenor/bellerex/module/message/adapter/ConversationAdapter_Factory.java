/*
 * Supplies ConversationAdapter instances for Dagger when the adapter needs no dependencies. create
 * hands out one shared factory held by InstanceHolder. get and newInstance build a new adapter on
 * every call. Each of the three first lets PatchProxy run a replacement installed in
 * changeQuickRedirect.
 */
package com.obvenor.bellerex.module.message.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ConversationAdapter get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4489, new Class[0], ConversationAdapter.class)) {
      return (ConversationAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4489, new Class[0], ConversationAdapter.class);
    } else {
      return newInstance();
    }
  }

  public static ConversationAdapter_Factory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4490, new Class[0], ConversationAdapter_Factory.class)) {
      return(ConversationAdapter_Factory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4490, new Class[0], ConversationAdapter_Factory.class);
    } else {
      // InstanceHolder is initialized by the JVM on first access, so the shared factory is created
      // lazily and exactly once.
      return InstanceHolder.INSTANCE;
    }
  }

  public static ConversationAdapter newInstance() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4491, new Class[0], ConversationAdapter.class)) {
      return(ConversationAdapter) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4491, new Class[0], ConversationAdapter.class);
    } else {
      return new ConversationAdapter();
    }
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The factory has no instance fields, so this one object can serve every caller of create.
     */
    private static final ConversationAdapter_Factory INSTANCE = new ConversationAdapter_Factory();

    private InstanceHolder() {}
  }
}
