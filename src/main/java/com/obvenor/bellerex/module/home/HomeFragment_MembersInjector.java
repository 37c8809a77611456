/*
 * Writes a HomeFragment's fields from three Dagger providers. create only wraps the providers.
 * injectMembers does the work; it is reached directly or through the untyped MembersInjector
 * entry, which casts its argument. On each call it takes a value from every provider and writes it
 * into the fragment, using BaseFragment_MembersInjector's static setters for the android injector
 * and presenter. Every method first offers the call to a hot patch in changeQuickRedirect and
 * returns the patch's result when it reports the call as supported.
 */
package com.obvenor.bellerex.module.home;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills HomeFragment's injected fields from providers: base-fragment fields first, then the
 * learning helper.
 */
public final class HomeFragment_MembersInjector
    implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomeContract.Presenter> mPresenterProvider;

  private final Provider<LearningViewHelper> mLearningViewHelperProvider;

  @Override
  public void injectMembers(Object instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4154, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    // Passing anything other than a HomeFragment fails here with ClassCastException.
    injectMembers((HomeFragment) instance);
  }

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeContract.Presenter> mPresenterProvider,
      Provider<LearningViewHelper> mLearningViewHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLearningViewHelperProvider = mLearningViewHelperProvider;
  }

  /**
   * Nothing is resolved at creation time; providers are only asked for values when injectMembers
   * runs.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeContract.Presenter> mPresenterProvider,
      Provider<LearningViewHelper> mLearningViewHelperProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mLearningViewHelperProvider}, null, changeQuickRedirect, true, 4152, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new HomeFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mLearningViewHelperProvider);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public void injectMembers(HomeFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4153, new Class[]{HomeFragment.class}, void.class).isSupported) {
      return;
    }
    // Each provider's get is called once per injection. A scoped provider hands back the same
    // object every time, while an unscoped one builds a new object on each injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMLearningViewHelper(instance, mLearningViewHelperProvider.get());
  }

  /**
   * This setter writes the field directly, so the field must stay visible within this package.
   */
  public static void injectMLearningViewHelper(HomeFragment instance,
      LearningViewHelper mLearningViewHelper) {
    instance.mLearningViewHelper = mLearningViewHelper;
  }
}
