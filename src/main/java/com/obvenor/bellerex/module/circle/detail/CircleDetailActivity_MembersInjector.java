/*
 * Sets the injectable fields of a CircleDetailActivity from six Providers. create builds the
 * injector. The Object overload of injectMembers casts its argument to CircleDetailActivity, so
 * any other type fails with ClassCastException, and then runs the typed overload. That overload
 * fills the three base-activity fields through BaseActivity_MembersInjector and wraps both
 * fragment providers in DoubleCheck.lazy, so the fragments are built only when the activity first
 * asks for them. It assigns the pager adapter at once. The static inject methods each write a
 * single field and can be called on their own.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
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
 * the two lazy fragment holders and the pager adapter.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CircleDetailActivity_MembersInjector implements MembersInjector {
    // Consulted by each PatchProxy check. When one reports isSupported the method returns at once,
    // and for injectMembers that means no field on the activity is set.
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CircleDetailContract.Presenter> mPresenterProvider;

  // Never called directly during injection; it is only handed to DoubleCheck.lazy.
  private final Provider<CircleArticleListFragment> newestProviderProvider;

  private final Provider<CircleArticleListFragment> hottestProviderProvider;

  private final Provider<FragmentPagerAdapter> pagerAdapterProvider;

  public CircleDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CircleDetailContract.Presenter> mPresenterProvider,
      Provider<CircleArticleListFragment> newestProviderProvider,
      Provider<CircleArticleListFragment> hottestProviderProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.newestProviderProvider = newestProviderProvider;
    this.hottestProviderProvider = hottestProviderProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

    public static MembersInjector<CircleDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<CircleDetailContract.Presenter> mPresenterProvider,
            Provider<CircleArticleListFragment> newestProviderProvider,
            Provider<CircleArticleListFragment> hottestProviderProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider) {
      // The declared return type is the raw MembersInjector, so a redirect result is cast without
      // a type argument.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, newestProviderProvider, hottestProviderProvider, pagerAdapterProvider}, null, changeQuickRedirect, true, 3722, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      if (result.isSupported) {
        return (MembersInjector) result.result;
      }
    return new CircleDetailActivity_MembersInjector(
        androidInjectorProvider,
        preferencesProvider,
        mPresenterProvider,
        newestProviderProvider,
        hottestProviderProvider,
        pagerAdapterProvider);
  }

    // Untyped entry point that forwards to the typed injector
    @Override
    public void injectMembers(Object instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3724, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        injectMembers((CircleDetailActivity) instance);
    }

  public void injectMembers(CircleDetailActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3723, new Class[]{CircleDetailActivity.class}, void.class).isSupported) {
          return;
      }

    // Each provider's get runs once per injection, so these fields hold whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get and returns that same fragment on
    // every later get of this Lazy. A new Lazy is created on each injection.
    injectNewestProvider(instance, DoubleCheck.lazy(newestProviderProvider));
    injectHottestProvider(instance, DoubleCheck.lazy(hottestProviderProvider));
    // Unlike the fragments, the adapter is obtained eagerly during injection.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectNewestProvider(
      CircleDetailActivity instance, Lazy<CircleArticleListFragment> newestProvider) {
    // Writing the field directly from a static method needs newestProvider, hottestProvider and
    // pagerAdapter to be non-private members visible in this package.
    instance.newestProvider = newestProvider;
  }

  public static void injectHottestProvider(
      CircleDetailActivity instance, Lazy<CircleArticleListFragment> hottestProvider) {
    instance.hottestProvider = hottestProvider;
  }

  public static void injectPagerAdapter(
      CircleDetailActivity instance, FragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
