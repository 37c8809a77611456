/*
 * Supplies CommentListAdapter instances, which need no dependencies. create() returns one shared
 * factory held in a holder class that loads on first use, while get() and newInstance() build a
 * new adapter on each call.
 */
package com.obvenor.bellerex.module.comment.list;

import dagger.internal.Factory;

public final class CommentListAdapter_Factory implements Factory<CommentListAdapter> {
  @Override
  public CommentListAdapter get() {
    return newInstance();
  }

  public static CommentListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentListAdapter newInstance() {
    return new CommentListAdapter();
  }

  private static final class InstanceHolder {
    private static final CommentListAdapter_Factory INSTANCE = new CommentListAdapter_Factory();
  }
}
