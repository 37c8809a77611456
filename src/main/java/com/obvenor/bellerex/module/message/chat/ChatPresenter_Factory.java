/*
 * Builds ChatPresenter instances for dependency injection from six providers, one for each
 * constructor argument. get() asks every provider for a value on each call and passes the values
 * in constructor order to newInstance. Each call therefore yields a new presenter whose
 * dependencies are whatever the providers return at that moment. create is the static way to
 * obtain a factory, and newInstance is the single place that calls the package-private
 * constructor.
 */
package com.obvenor.bellerex.module.message.chat;

import android.content.Context;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<StatusSession> statusSessionProvider;
  private final Provider<Conversation> conversationProvider;
  private final Provider<Message> oldestMessageProvider;

  public ChatPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<Conversation> conversationProvider,
      Provider<Message> oldestMessageProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.conversationProvider = conversationProvider;
    this.oldestMessageProvider = oldestMessageProvider;
  }

  @Override
  public ChatPresenter get() {
    // Nothing is cached: two calls to get() create two presenters with separate paging offsets,
    // and each registers for events separately once it takes a view.
    return newInstance(
        contextProvider.get(),
        apiServiceProvider.get(),
        preferencesProvider.get(),
        statusSessionProvider.get(),
        conversationProvider.get(),
        oldestMessageProvider.get());
  }

  public static ChatPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<Conversation> conversationProvider,
      Provider<Message> oldestMessageProvider) {
    return new ChatPresenter_Factory(
        contextProvider,
        apiServiceProvider,
        preferencesProvider,
        statusSessionProvider,
        conversationProvider,
        oldestMessageProvider);
  }

  /**
   * Lets callers that already hold the six values build a presenter without providers; the
   * argument order must match the constructor's.
   */
  public static ChatPresenter newInstance(
      Context context,
      ApiService apiService,
      Preferences preferences,
      StatusSession statusSession,
      Conversation conversation,
      Message oldestMessage) {
    return new ChatPresenter(
        context,
        apiService,
        preferences,
        statusSession,
        conversation,
        oldestMessage);
  }
}
