/*
 * Supplies the "newest" CircleArticleListFragment for a circle. get() forwards to getFragment,
 * which reads a FragmentManager, a circle id and a circle name from its three providers and passes
 * them to the static provideNewestCircleListFragment. That method delegates to LabelCommonModule
 * and rejects a null result. create() builds the factory from the same providers. Each method
 * except the constructor first lets PatchProxy decide whether a hot patch answers the call, and
 * returns the patch's result in place of the normal body when one does.
 */
package com.obvenor.bellerex.module.square.label;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelCommonModule_ProvideNewestCircleListFragmentFactory implements Factory {
  /**
   * Patch hook consulted by PatchProxy at the start of each method below; while no patch applies,
   * the original bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Nothing is cached: each getFragment call queries all three providers again.
   */
  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no value is read until getFragment runs.
   */
  public LabelCommonModule_ProvideNewestCircleListFragmentFactory(Provider<FragmentManager> fragmentManagerProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
  }

  /**
   * Reads the providers in the order manager, id, name, matching the static method's parameter
   * order, and asks for a fragment on every call.
   */
  public CircleArticleListFragment getFragment() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], CircleArticleListFragment.class);
    if (patchProxyResult.isSupported) {
      return (CircleArticleListFragment) patchProxyResult.result;
    } else {
      return provideNewestCircleListFragment(fragmentManagerProvider.get(), circleIdProvider.get(), circleNameProvider.get());
    }
  }

  /**
   * Untyped Factory entry point. On the unpatched path the patch check runs twice, once here and
   * once in getFragment.
   */
  @Override
  public Object get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6209, new Class[0], Object.class);
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result;
    } else {
      return getFragment();
    }
  }

  /**
   * Static construction path; without a patch it is equivalent to calling the constructor with the
   * same provider order.
   */
  public static LabelCommonModule_ProvideNewestCircleListFragmentFactory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManagerProvider, circleIdProvider, circleNameProvider}, null, changeQuickRedirect, true, 6207, new Class[]{Provider.class, Provider.class, Provider.class}, LabelCommonModule_ProvideNewestCircleListFragmentFactory.class);
    if (patchProxyResult.isSupported) {
      return (LabelCommonModule_ProvideNewestCircleListFragmentFactory) patchProxyResult.result;
    } else {
      return new LabelCommonModule_ProvideNewestCircleListFragmentFactory(fragmentManagerProvider, circleIdProvider, circleNameProvider);
    }
  }

  /**
   * Can be called without a factory instance when the manager, id and name are already known.
   */
  public static CircleArticleListFragment provideNewestCircleListFragment(
      FragmentManager fragmentManager, String circleId, String circleName) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, circleId, circleName}, null, changeQuickRedirect, true, 6208, new Class[]{FragmentManager.class, String.class, String.class}, CircleArticleListFragment.class);
    if (patchProxyResult.isSupported) {
      return (CircleArticleListFragment) patchProxyResult.result;
    } else {
      // checkNotNull throws a NullPointerException with this message if LabelCommonModule returns
      // null. The check does not cover a result that comes from a patch.
      return Preconditions.checkNotNull(LabelCommonModule.provideNewestCircleListFragment(fragmentManager, circleId, circleName), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
