/*
 * Wraps CircleDetailModule.isCustomLabel as a Factory of Boolean. Each get() takes a DaoSession, a
 * circle id and a circle name from their providers, passes them in that order and boxes the
 * boolean result.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.data.local.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailModule_IsCustomLabelFactory implements Factory<Boolean> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  public CircleDetailModule_IsCustomLabelFactory(Provider<DaoSession> daoSessionProvider,
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
  }

  @Override
  public Boolean get() {
    return isCustomLabel(daoSessionProvider.get(), circleIdProvider.get(), circleNameProvider.get());
  }

  public static CircleDetailModule_IsCustomLabelFactory create(
      Provider<DaoSession> daoSessionProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider) {
    return new CircleDetailModule_IsCustomLabelFactory(daoSessionProvider, circleIdProvider, circleNameProvider);
  }

  /**
   * The result is primitive, so unlike factories that return objects there is no null check; null
   * strings from the providers are passed through as they are.
   */
  public static boolean isCustomLabel(DaoSession daoSession, String circleId, String circleName) {
    return CircleDetailModule.isCustomLabel(daoSession, circleId, circleName);
  }
}
