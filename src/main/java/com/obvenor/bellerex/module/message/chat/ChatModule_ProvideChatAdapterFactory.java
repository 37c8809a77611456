/*
 * Dagger factory for the chat adapter binding. get and getChatMessageAdapter both end in the
 * static provideChatAdapter, which calls ChatModule and refuses a null result. The factory holds
 * no state of its own, so create hands out the single instance kept in InstanceHolder. Each method
 * first lets PatchProxy substitute a patched result.
 */
package com.obvenor.bellerex.module.message.chat;

import com.obvenor.bellerex.module.message.adapter.ChatMessageAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideChatAdapterFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Untyped Provider entry that returns the same object as getChatMessageAdapter.
   */
  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4584, new Class[0], Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
    return getChatMessageAdapter();
  }

  public ChatMessageAdapter getChatMessageAdapter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4581, new Class[0], ChatMessageAdapter.class);
    if (proxyResult.isSupported) {
      return (ChatMessageAdapter) proxyResult.result;
    }

    return provideChatAdapter();
  }

  public static ChatModule_ProvideChatAdapterFactory create() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4582, new Class[0], ChatModule_ProvideChatAdapterFactory.class);
    if (proxyResult.isSupported) {
      return (ChatModule_ProvideChatAdapterFactory) proxyResult.result;
    }
    // The same shared instance on every call, since the factory has no per-use state.
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageAdapter provideChatAdapter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4583, new Class[0], ChatMessageAdapter.class);
    if (proxyResult.isSupported) {
      return (ChatMessageAdapter) proxyResult.result;
    }
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(ChatModule.provideChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class: INSTANCE is built when the holder is first initialized, which happens on the
   * first create call, and it is reused afterwards.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ChatModule_ProvideChatAdapterFactory INSTANCE = new ChatModule_ProvideChatAdapterFactory();

    private InstanceHolder() {}
  }
}
