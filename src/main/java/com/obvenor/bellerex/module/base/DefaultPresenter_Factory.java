/*
 * Dagger factory for DefaultPresenter. create always returns the one factory kept in
 * InstanceHolder, which is built when that class first loads, while get and newInstance build a
 * new presenter on every call.
 */
package com.obvenor.bellerex.module.base;

import dagger.internal.Factory;

public final class DefaultPresenter_Factory implements Factory<DefaultPresenter> {
  @Override
  public DefaultPresenter get() {
    return newInstance();
  }

  public static DefaultPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPresenter newInstance() {
    return new DefaultPresenter();
  }

  public static final class InstanceHolder {
    private static final DefaultPresenter_Factory INSTANCE = new DefaultPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
