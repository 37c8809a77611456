/*
 * Dagger factory for the chat Conversation. get and getConversation fetch the chat id from the
 * injected provider and pass it through the static provideConversation to ChatModule. Unlike the
 * adapter and chat id factories, this one applies no null check, so whatever the module returns,
 * null included, reaches the consumer.
 */
package com.obvenor.bellerex.module.message.chat;

import cn.jpush.im.android.api.model.Conversation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideConversationFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<String> chatIdProvider;

  public ChatModule_ProvideConversationFactory(Provider<String> chatIdProvider) {
    this.chatIdProvider = chatIdProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4592, new Class[0], Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
    return getConversation();
  }

  public Conversation getConversation() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4589, new Class[0], Conversation.class);
    if (proxyResult.isSupported) {
      return (Conversation) proxyResult.result;
    }

    // The id is requested only here, so a missing chat id fails inside the chatId factory when a
    // conversation is first needed, not when this factory is built.
    return provideConversation(chatIdProvider.get());
  }

  public static ChatModule_ProvideConversationFactory create(Provider<String> chatIdProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chatIdProvider}, null, changeQuickRedirect, true, 4590, new Class[]{Provider.class}, ChatModule_ProvideConversationFactory.class);
    if (proxyResult.isSupported) {
      return (ChatModule_ProvideConversationFactory) proxyResult.result;
    }

    return new ChatModule_ProvideConversationFactory(chatIdProvider);
  }

  public static Conversation provideConversation(String chatId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chatId}, null, changeQuickRedirect, true, 4591, new Class[]{String.class}, Conversation.class);
    if (proxyResult.isSupported) {
      return (Conversation) proxyResult.result;
    }

    return ChatModule.provideConversation(chatId);
  }
}
