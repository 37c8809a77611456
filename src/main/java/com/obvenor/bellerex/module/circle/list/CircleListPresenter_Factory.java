/*
 * Creates CircleListPresenter instances from a DaoSession provider and a group id provider,
 * reading both again on every get. newInstance calls the package-private constructor directly;
 * create wraps the providers in a new factory.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.data.local.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleListPresenter_Factory implements Factory<CircleListPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  /**
   * Fed by the unqualified String binding, which CircleListModule supplies as the group id.
   */
  private final Provider<String> groupIdProvider;

  public CircleListPresenter_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<String> groupIdProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public CircleListPresenter get() {
    return newInstance(daoSessionProvider.get(), groupIdProvider.get());
  }

  public static CircleListPresenter_Factory create(Provider<DaoSession> daoSessionProvider,
      Provider<String> groupIdProvider) {
    return new CircleListPresenter_Factory(daoSessionProvider, groupIdProvider);
  }

  public static CircleListPresenter newInstance(DaoSession daoSession, String groupId) {
    return new CircleListPresenter(daoSession, groupId);
  }
}
