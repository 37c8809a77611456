/*
 * Builds the newest-articles CircleArticleListFragment for dependency injection. It takes a
 * FragmentManager and three strings (circle id, circle name, category id) from providers and hands
 * them to the static CircleCustomModule.provideNewestCircleListFragment. get() delegates to
 * getNewestCircleListFragment(), which reads every provider on each call and passes the values to
 * the static provideNewestCircleListFragment. That method adds a not-null check around the module
 * call. create() is the static way to build the factory from four providers. Each method first
 * asks PatchProxy whether a replacement is supported and, if so, returns that result instead of
 * running its own body.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCustomModule_ProvideNewestCircleListFragmentFactory implements Factory {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; each method passes it together
   * with its own distinct number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The providers themselves are stored, not their values, so each get() reads them again; nothing
   * in this class keeps the built fragment.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  private final Provider<String> categoryIdProvider;

  @Override
  public Object get() {
    // The return type is Object because this overrides the raw Factory.get(); a supported patch
    // result is returned without a cast.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3875, new Class[]{}, Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
      return getNewestCircleListFragment();
  }

  public CircleCustomModule_ProvideNewestCircleListFragmentFactory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  public CircleArticleListFragment getNewestCircleListFragment() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3872, new Class[]{}, CircleArticleListFragment.class);
    if (proxyResult.isSupported) {
      return (CircleArticleListFragment) proxyResult.result;
    }
          // Providers are read in the order fragment manager, circle id, circle name, category id,
          // matching the parameters of provideNewestCircleListFragment; swapping two of the three
          // String providers would still compile but pass the wrong values.
          return provideNewestCircleListFragment(fragmentManagerProvider.get(), circleIdProvider.get(), circleNameProvider.get(), categoryIdProvider.get());
  }

  public static CircleCustomModule_ProvideNewestCircleListFragmentFactory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider) {
    // The target is null and the static flag is true because create is a static method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManagerProvider,circleIdProvider,circleNameProvider,categoryIdProvider}, null, changeQuickRedirect, true, 3873, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class}, CircleCustomModule_ProvideNewestCircleListFragmentFactory.class);
    if (proxyResult.isSupported) {
      return (CircleCustomModule_ProvideNewestCircleListFragmentFactory) proxyResult.result;
    }
      return new CircleCustomModule_ProvideNewestCircleListFragmentFactory(fragmentManagerProvider, circleIdProvider, circleNameProvider, categoryIdProvider);
  }

  public static CircleArticleListFragment provideNewestCircleListFragment(
      FragmentManager fragmentManager,
      String circleId,
      String circleName,
      String categoryId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager,circleId,circleName,categoryId}, null, changeQuickRedirect, true, 3874, new Class[]{FragmentManager.class,String.class,String.class,String.class}, CircleArticleListFragment.class);
    if (proxyResult.isSupported) {
      return (CircleArticleListFragment) proxyResult.result;
    }
          // If the module method returns null, checkNotNull throws a NullPointerException with
          // this message, so callers never get null from this path.
          return Preconditions.checkNotNull(
        CircleCustomModule.provideNewestCircleListFragment(fragmentManager, circleId, circleName, categoryId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
