package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the injected fields of CircleDetailActivity. The base activity fields are set first, then
 * the two lazy fragment holders.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CircleDetailActivity_MembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CircleDetailContract.Presenter> mPresenterProvider;

  private final Provider<CircleCommonFragment> mCircleCommonFragmentProvider;

  private final Provider<CircleCustomFragment> mCircleCustomFragmentProvider;

  public CircleDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CircleDetailContract.Presenter> mPresenterProvider,
      Provider<CircleCommonFragment> mCircleCommonFragmentProvider,
      Provider<CircleCustomFragment> mCircleCustomFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCircleCommonFragmentProvider = mCircleCommonFragmentProvider;
    this.mCircleCustomFragmentProvider = mCircleCustomFragmentProvider;
  }

    // The raw injector is returned as MembersInjector<CircleDetailActivity> through an unchecked
    // conversion.
    public static MembersInjector<CircleDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<CircleDetailContract.Presenter> mPresenterProvider,
            Provider<CircleCommonFragment> mCircleCommonFragmentProvider,
            Provider<CircleCustomFragment> mCircleCustomFragmentProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mCircleCommonFragmentProvider, mCircleCustomFragmentProvider}, null, changeQuickRedirect, true, 3722, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      if (result.isSupported) {
        return (MembersInjector) result.result;
      }
    return new CircleDetailActivity_MembersInjector(
        androidInjectorProvider,
        preferencesProvider,
        mPresenterProvider,
        mCircleCommonFragmentProvider,
        mCircleCustomFragmentProvider);
  }

    // Untyped entry point that forwards to the typed injector
    @Override
    public void injectMembers(Object instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3724, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // The cast throws ClassCastException for any instance that is not a CircleDetailActivity.
        injectMembers((CircleDetailActivity) instance);
    }

  public void injectMembers(CircleDetailActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3723, new Class[]{CircleDetailActivity.class}, void.class).isSupported) {
          return;
      }

    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter is resolved immediately. Only the fragments are deferred.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy creates nothing until the first get(), then returns that same instance on
    // every later call. Each injection wraps the provider in a fresh Lazy.
    injectMCircleCommonFragmentProvider(instance, DoubleCheck.lazy(mCircleCommonFragmentProvider));
    injectMCircleCustomFragmentProvider(instance, DoubleCheck.lazy(mCircleCustomFragmentProvider));
  }

  public static void injectMCircleCommonFragmentProvider(
      CircleDetailActivity instance, Lazy<CircleCommonFragment> mCircleCommonFragmentProvider) {
    // Writes the field directly, so the field must stay visible within this package.
    instance.mCircleCommonFragmentProvider = mCircleCommonFragmentProvider;
  }

  public static void injectMCircleCustomFragmentProvider(
      CircleDetailActivity instance, Lazy<CircleCustomFragment> mCircleCustomFragmentProvider) {
    instance.mCircleCustomFragmentProvider = mCircleCustomFragmentProvider;
  }
}
