/*
 * Presenter for the image publisher screen: it receives an ApiService through its injected
 * constructor and holds the view only between takeView and dropView.
 */
package com.obvenor.bellerex.module.publisher.image;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;

import javax.inject.Inject;

public class ImagePublisherPresenter implements ImagePublisherContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ApiService mApiService;
  private ImagePublisherContract.View mView;

  @Inject
  ImagePublisherPresenter(ApiService apiService){
    mApiService = apiService;
  }

  @Override
  public void takeView(ImagePublisherContract.View view) {
    // Replaces any earlier view. A later dropView clears the reference, so the presenter stops
    // holding it.
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }
  @Override
  public void chooseImage(){

  }
}
