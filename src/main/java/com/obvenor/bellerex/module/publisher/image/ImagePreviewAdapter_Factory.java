package com.obvenor.bellerex.module.publisher.image;

import dagger.internal.Factory;

public final class ImagePreviewAdapter_Factory implements Factory<ImagePreviewAdapter> {
  @Override
  public ImagePreviewAdapter get() {
    return newInstance();
  }

  public static ImagePreviewAdapter_Factory create() {
    return new ImagePreviewAdapter_Factory();
  }

  public static ImagePreviewAdapter newInstance() {
    return new ImagePreviewAdapter();
  }
}
