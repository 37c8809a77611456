/*
 * Dagger factory for the @Named("hottest") CircleArticleListFragment. It holds four providers: the
 * FragmentManager, then circle id, circle name and category id. get() resolves all four and passes
 * them in that order to the static provideHottestCircleListFragment, which delegates to the module
 * and rejects null. The module either returns the page already stored under the pager tag or
 * creates one carrying those strings. create builds the factory from the same four providers. Each
 * method first offers its call to this class's own Robust hook.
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

public final class CircleCustomModule_ProvideHottestCircleListFragmentFactory
    implements Factory<CircleArticleListFragment> {
  /**
   * All four inputs are held as providers, not values, so they resolve only when get() runs.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  private final Provider<String> categoryIdProvider;

  public CircleCustomModule_ProvideHottestCircleListFragmentFactory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public CircleArticleListFragment get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3868, new Class[0], CircleArticleListFragment.class);
      if (result.isSupported) {
          return (CircleArticleListFragment) result.result;
      }
    // The order must match the module method: manager, circle id, circle name, category id. The
    // three ids are all Provider<String>, so swapping two still compiles but puts the wrong string
    // into the new page's Bundle.
    return provideHottestCircleListFragment(
        fragmentManagerProvider.get(),
        circleIdProvider.get(),
        circleNameProvider.get(),
        categoryIdProvider.get());
  }

  /**
   * Takes its providers in the same order as the constructor, which is the order get() relies on.
   */
  public static CircleCustomModule_ProvideHottestCircleListFragmentFactory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManagerProvider, circleIdProvider, circleNameProvider, categoryIdProvider}, null, changeQuickRedirect, true, 3869, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, CircleCustomModule_ProvideHottestCircleListFragmentFactory.class);
      if (result.isSupported) {
          return (CircleCustomModule_ProvideHottestCircleListFragmentFactory) result.result;
      }
    return new CircleCustomModule_ProvideHottestCircleListFragmentFactory(
        fragmentManagerProvider, circleIdProvider, circleNameProvider, categoryIdProvider);
  }

  public static CircleArticleListFragment provideHottestCircleListFragment(
      FragmentManager fragmentManager, String circleId, String circleName, String categoryId) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, circleId, circleName, categoryId}, null, changeQuickRedirect, true, 3870, new Class[]{FragmentManager.class, String.class, String.class, String.class}, CircleArticleListFragment.class);
      if (result.isSupported) {
          return (CircleArticleListFragment) result.result;
      }
    // The module's own path never yields null, since it either finds a page by tag or creates one.
    // The check guards against any other result.
    return Preconditions.checkNotNull(
        CircleCustomModule.provideHottestCircleListFragment(
            fragmentManager, circleId, circleName, categoryId),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    /**
     * Robust patch hook scoped to this factory.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
