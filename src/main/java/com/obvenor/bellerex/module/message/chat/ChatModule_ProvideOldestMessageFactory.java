/*
 * Dagger factory for the oldest message of the current conversation. get and getOldestMessage
 * obtain the Conversation from its provider and hand it to ChatModule.provideOldestMessage through
 * the static helper. The result is passed through without a null check, so consumers receive null
 * when the conversation is null or has no stored messages.
 */
package com.obvenor.bellerex.module.message.chat;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideOldestMessageFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read only inside getOldestMessage; each call requests the conversation anew from this
   * provider.
   */
  private final Provider<Conversation> conversationProvider;

  public ChatModule_ProvideOldestMessageFactory(Provider<Conversation> conversationProvider) {
    this.conversationProvider = conversationProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4596, new Class[0], Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
    return getOldestMessage();
  }

  public Message getOldestMessage() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4593, new Class[0], Message.class);
    if (proxyResult.isSupported) {
      return (Message) proxyResult.result;
    }

    return provideOldestMessage(conversationProvider.get());
  }

  public static ChatModule_ProvideOldestMessageFactory create(Provider<Conversation> conversationProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conversationProvider}, null, changeQuickRedirect, true, 4594, new Class[]{Provider.class}, ChatModule_ProvideOldestMessageFactory.class);
    if (proxyResult.isSupported) {
      return (ChatModule_ProvideOldestMessageFactory) proxyResult.result;
    }

    return new ChatModule_ProvideOldestMessageFactory(conversationProvider);
  }

  public static Message provideOldestMessage(Conversation conversation) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conversation}, null, changeQuickRedirect, true, 4595, new Class[]{Conversation.class}, Message.class);
    if (proxyResult.isSupported) {
      return (Message) proxyResult.result;
    }

    // ChatModule answers a null conversation and an empty history with null, and nothing here
    // changes that.
    return ChatModule.provideOldestMessage(conversation);
  }
}
