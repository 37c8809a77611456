/*
 * Fills the injectable fields of an ImagePublisherFragment from four providers. The constructor or
 * create stores the providers, and injectMembers pulls one value from each provider on every call.
 * The android injector and presenter are written through the base fragment's injector, then the
 * preview adapter and status session through this class's static setters. When changeQuickRedirect
 * holds a redirect that accepts a call, each guarded method hands its arguments to
 * PatchProxy.accessDispatch and skips its own body.
 */
package com.obvenor.bellerex.module.publisher.image;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImagePublisherFragment_MembersInjector implements MembersInjector<ImagePublisherFragment> {
  /**
   * Shared by every instance; each isSupport guard in this class reads it to decide whether a call
   * is redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are stored, not their values, so each injectMembers call asks every provider afresh.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ImagePublisherContract.Presenter> mPresenterProvider;
  private final Provider<ImagePreviewAdapter> mAdapterProvider;
  private final Provider<StatusSession> mStatusSessionProvider;

  public ImagePublisherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImagePublisherContract.Presenter> mPresenterProvider,
      Provider<ImagePreviewAdapter> mAdapterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  public static MembersInjector<ImagePublisherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImagePublisherContract.Presenter> mPresenterProvider,
      Provider<ImagePreviewAdapter> mAdapterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    // The method is static, so the guard passes null as the receiver and true as the static flag,
    // unlike the guard in injectMembers.
    if (PatchProxy.isSupport(
        new Object[] {androidInjectorProvider, mPresenterProvider, mAdapterProvider, mStatusSessionProvider},
        null,changeQuickRedirect, true, 5256, new Class[] {Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector<ImagePublisherFragment>) PatchProxy.accessDispatch(
          new Object[] {androidInjectorProvider, mPresenterProvider, mAdapterProvider, mStatusSessionProvider},
          null,changeQuickRedirect, true, 5256, new Class[] {Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }
    return new ImagePublisherFragment_MembersInjector(
        androidInjectorProvider,
        mPresenterProvider,
        mAdapterProvider,
        mStatusSessionProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ImagePublisherFragment instance) {

    if (PatchProxy.isSupport(new Object[] {instance},
    this, changeQuickRedirect, false, 5257, new Class[] {ImagePublisherFragment.class},void.class)) {
          PatchProxy.accessDispatch(new Object[] {instance},
    this, changeQuickRedirect, false, 5257, new Class[] {ImagePublisherFragment.class},void.class);
    } else {
      // Base-class fields are written first, in the order the base fragment's injector defines,
      // then this fragment's own two fields.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
      injectMAdapter(instance, mAdapterProvider.get());
      injectMStatusSession(instance, mStatusSessionProvider.get());
    }

  }

  /**
   * Writes the field directly, so mAdapter must stay non-private and in this package. Being public
   * and static, it can be called without an injector instance, and it skips the redirect guard.
   */
  public static void injectMAdapter(ImagePublisherFragment instance, ImagePreviewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMStatusSession(ImagePublisherFragment instance,
      StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
