/*
 * Supplies the topic list's ObjectAdapter<Article>. get() takes a StatusSession from its provider
 * and hands it to MoreTopicListModule.provideTopicListAdapter, which builds a
 * MoreTopicListAdapter. The factory stores no adapter, so each get() builds a new one.
 */
package com.obvenor.bellerex.module.morelist.topic;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreTopicListModule_ProvideTopicListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<StatusSession> statusSessionProvider;

  public MoreTopicListModule_ProvideTopicListAdapterFactory(Provider<StatusSession> statusSessionProvider) {
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    return provideTopicListAdapter(statusSessionProvider.get());
  }

  public static MoreTopicListModule_ProvideTopicListAdapterFactory create(Provider<StatusSession> statusSessionProvider) {
    return new MoreTopicListModule_ProvideTopicListAdapterFactory(statusSessionProvider);
  }

  public static ObjectAdapter<Article> provideTopicListAdapter(StatusSession statusSession) {
    // A null from the module would throw NullPointerException here with this message. The module
    // always returns a newly built adapter.
    return Preconditions.checkNotNull(MoreTopicListModule.provideTopicListAdapter(statusSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
