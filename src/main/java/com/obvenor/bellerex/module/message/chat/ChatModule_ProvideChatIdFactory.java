/*
 * Dagger factory for the chatId string. It keeps the activity provider, and each get or getChatId
 * asks that provider for the activity and reads the id through ChatModule.provideChatId. Unlike
 * the conversation and oldest-message factories, this one rejects a null id, so a ChatActivity
 * started without the extra fails during injection.
 */
package com.obvenor.bellerex.module.message.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatIdFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on every getChatId call; this class caches nothing itself.
   */
  private final Provider<ChatActivity> activityProvider;

  public ChatModule_ProvideChatIdFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4588, new Class[0], Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
    // Untyped Provider entry returning the same string as getChatId.
    return getChatId();
  }

  public String getChatId() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4585, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }

    return provideChatId(activityProvider.get());
  }

  public static ChatModule_ProvideChatIdFactory create(Provider<ChatActivity> activityProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 4586, new Class[]{Provider.class}, ChatModule_ProvideChatIdFactory.class);
    if (proxyResult.isSupported) {
      return (ChatModule_ProvideChatIdFactory) proxyResult.result;
    }

    return new ChatModule_ProvideChatIdFactory(activityProvider);
  }

  public static String provideChatId(ChatActivity activity) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 4587, new Class[]{ChatActivity.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }

    // A missing extra surfaces here as a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(ChatModule.provideChatId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
