/*
 * Builds SharePresenter instances for Dagger. The constructor, or create, stores five String
 * providers, and each call to get pulls one value from every provider and passes them to
 * newInstance, which invokes the presenter's constructor. get, create and newInstance each ask
 * PatchProxy first and return its result when it reports the call as supported. Nothing is cached,
 * so apart from that case every get builds a new presenter.
 */
package com.obvenor.bellerex.module.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the factory for {@link SharePresenter}, creates an instance using
 * the {@code @Inject} constructor in {@link SharePresenter}.
 *
 * @see SharePresenter
 */
public final class SharePresenter_Factory implements Factory<SharePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The providers follow the presenter's constructor order: id, title, content, url, image URL.
   * Because all five are String, swapping two of them would compile fine and silently swap those
   * fields.
   */
  private final Provider<String> idProvider;
  private final Provider<String> titleProvider;
  private final Provider<String> contentProvider;
  private final Provider<String> urlProvider;
  private final Provider<String> imageUrlProvider;

  public SharePresenter_Factory(Provider<String> idProvider, Provider<String> titleProvider,
      Provider<String> contentProvider, Provider<String> urlProvider,
      Provider<String> imageUrlProvider) {
    this.idProvider = idProvider;
    this.titleProvider = titleProvider;
    this.contentProvider = contentProvider;
    this.urlProvider = urlProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public SharePresenter get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6012,
              new Class[0], SharePresenter.class);
      if (result.isSupported) {
          return (SharePresenter) result.result;
      } else {
          // Each provider is called once per get, in argument order starting with id, so a
          // provider that produces fresh values does so for every presenter.
          return newInstance(
                  idProvider.get(),
                  titleProvider.get(), contentProvider.get(), urlProvider.get(), imageUrlProvider.get());
      }
  }

  /**
   * Static counterpart to the constructor; its arguments must keep the same id, title, content,
   * url, image URL order.
   */
  public static SharePresenter_Factory create(
      Provider<String> idProvider, Provider<String> titleProvider,
      Provider<String> contentProvider, Provider<String> urlProvider,
      Provider<String> imageUrlProvider) {
      PatchProxyResult result = PatchProxy.proxy(
              new Object[]{idProvider, titleProvider, contentProvider, urlProvider, imageUrlProvider},
              null, changeQuickRedirect, true, 6013, new Class[]{Provider.class,
                      Provider.class, Provider.class, Provider.class, Provider.class},
              SharePresenter_Factory.class);
      if (result.isSupported) {
          return (SharePresenter_Factory) result.result;
      } else {
          return new SharePresenter_Factory(idProvider, titleProvider,
                  contentProvider, urlProvider, imageUrlProvider);
      }
  }

  /**
   * Builds a presenter directly from plain strings without any providers, passing them straight to
   * the constructor in the same order.
   */
  public static SharePresenter newInstance(String mId, String mTitle,
      String mContent, String mUrl, String mImageUrl) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{mId, mTitle, mContent, mUrl, mImageUrl}, null,
              changeQuickRedirect, true, 6014, new Class[]{String.class,
                      String.class, String.class, String.class, String.class},
              SharePresenter.class);
      if (result.isSupported) {
          return (SharePresenter) result.result;
      } else {
          return new SharePresenter(mId, mTitle, mContent, mUrl, mImageUrl);
      }
  }
}
