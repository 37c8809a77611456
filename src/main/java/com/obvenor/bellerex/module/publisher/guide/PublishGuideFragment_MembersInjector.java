/*
 * Fills a PublishGuideFragment's injected fields from three providers. The Android injector and
 * presenter are set through the base fragment's injector helpers, and the StatusSession is
 * assigned directly to the package-visible field. Each injectMembers call asks every provider for
 * get() again, so the providers decide whether instances are shared.
 */
package com.obvenor.bellerex.module.publisher.guide;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublishGuideFragment_MembersInjector implements MembersInjector<PublishGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> mPresenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  public PublishGuideFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> mPresenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  public static MembersInjector<PublishGuideFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> mPresenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    return new PublishGuideFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mStatusSessionProvider);
  }

  /**
   * Base-class fields are injected before the subclass field, in class hierarchy order.
   */
  @Override
  public void injectMembers(PublishGuideFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
  }

  /**
   * This direct assignment depends on mStatusSession being non-private and in the same package;
   * making the field private would break it.
   */
  public static void injectMStatusSession(PublishGuideFragment instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
