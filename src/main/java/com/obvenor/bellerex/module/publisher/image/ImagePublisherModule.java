/*
 * Tells Dagger that requests for the image publisher's presenter interface are served by
 * ImagePublisherPresenter, held at fragment scope.
 */
package com.obvenor.bellerex.module.publisher.image;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImagePublisherModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @FragmentScoped
  @Binds
  abstract ImagePublisherContract.Presenter bindImagePublisherPresenter(ImagePublisherPresenter presenter);
}
