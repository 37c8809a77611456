/*
 * Dagger module that wires the chat screen. The chat id is read from the launching intent and
 * turned into a one-to-one conversation. The oldest stored message of that conversation is looked
 * up, and a fresh adapter plus the presenter binding complete the graph. Every binding is
 * activity-scoped, so within one scoped component each value is created at most once and shared.
 * The static methods are reached through the generated ChatModule_*Factory classes.
 */
package com.obvenor.bellerex.module.message.chat;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.message.adapter.ChatMessageAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@Module
public abstract class ChatModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Binds rather than provides, so requests for the contract presenter are served by the
   * ChatPresenter binding without a wrapper method.
   */
  @ActivityScoped
  @Binds
  abstract ChatContract.Presenter bindChatPresenter(ChatPresenter chatPresenter);

  @ActivityScoped
  @Provides
  @Named("chatId")
  static String provideChatId(ChatActivity activity) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 4577, new Class[]{ChatActivity.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }

    // getStringExtra yields null when the intent lacks a chatId extra, and the generated factory
    // rejects that null with a NullPointerException.
    return activity.getIntent().getStringExtra("chatId");
  }

  @ActivityScoped
  @Provides
  static Conversation provideConversation(@Named("chatId") String chatId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chatId}, null, changeQuickRedirect, true, 4578, new Class[]{String.class}, Conversation.class);
    if (proxyResult.isSupported) {
      return (Conversation) proxyResult.result;
    }
    // Opens a one-to-one conversation keyed by chatId.
    return Conversation.createSingleConversation(chatId);
  }

  @ActivityScoped
  @Provides
  static Message provideOldestMessage(Conversation conversation) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conversation}, null, changeQuickRedirect, true, 4579, new Class[]{Conversation.class}, Message.class);
    if (proxyResult.isSupported) {
      return (Message) proxyResult.result;
    }

    // Stays null when there is no conversation or it holds no messages; this binding's factory
    // passes null through unchecked.
    Message oldestMessage = null;
    if (conversation != null) {
      // Offset 0, count 1: only the single earliest message is fetched, not the whole history.
      List<Message> messages = conversation.getMessagesFromOldest(0, 1);
      if (!ArrayUtils.isEmpty(messages)) {
        oldestMessage = messages.get(0);
      }
    }
    return oldestMessage;
  }

  @ActivityScoped
  @Provides
  static ChatMessageAdapter provideChatAdapter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4580, new Class[0], ChatMessageAdapter.class);
    if (proxyResult.isSupported) {
      return (ChatMessageAdapter) proxyResult.result;
    }
    // A new adapter per scope, which reaches the activity through
    // ChatActivity_MembersInjector.injectAdapter.
    return new ChatMessageAdapter();
  }
}
