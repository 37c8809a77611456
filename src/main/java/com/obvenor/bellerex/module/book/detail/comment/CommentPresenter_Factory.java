/*
 * Creates a CommentPresenter for Dagger by passing the session from its provider to the
 * constructor. Each get builds a new presenter, and nothing in this class keeps one instance.
 */
package com.obvenor.bellerex.module.book.detail.comment;

import com.obvenor.bellerex.data.local.StatusSession;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<StatusSession> statusSessionProvider;

  public CommentPresenter_Factory(Provider<StatusSession> statusSessionProvider) {
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public CommentPresenter get() {
    return newInstance(statusSessionProvider.get());
  }

  public static CommentPresenter_Factory create(Provider<StatusSession> statusSessionProvider) {
    return new CommentPresenter_Factory(statusSessionProvider);
  }

  /**
   * This class is in the same package, so it can reach the constructor even though the constructor
   * is not public.
   */
  public static CommentPresenter newInstance(StatusSession statusSession) {
    return new CommentPresenter(statusSession);
  }
}
