/*
 * Dagger factory that builds a new SingleAlbumAdapter on every get call, while create always
 * returns the one shared factory held in InstanceHolder.
 */
package com.obvenor.bellerex.module.album.choose;

import dagger.internal.Factory;

public final class SingleAlbumAdapter_Factory implements Factory<SingleAlbumAdapter> {
  @Override
  public SingleAlbumAdapter get() {
    return newInstance();
  }

  public static SingleAlbumAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleAlbumAdapter newInstance() {
    return new SingleAlbumAdapter();
  }

  public static final class InstanceHolder {
    private static final SingleAlbumAdapter_Factory INSTANCE = new SingleAlbumAdapter_Factory();

    private InstanceHolder() {}
  }
}
