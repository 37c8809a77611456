/*
 * Dagger factory for the CircleCustomFragment binding, built from the circle id and circle name
 * providers. get hands off to getCircleCustomFragment, which reads both providers and passes the
 * strings to the static provideCircleCustomFragment. That method delegates to
 * CircleDetailModule.provideCircleCustomFragment and throws if the result is null. No fragment is
 * held here, so each get without a redirect yields a new one. Each method gives PatchProxy the
 * first chance to answer and returns its result when it reports isSupported.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class CircleDetailModule_ProvideCircleCustomFragmentFactory implements Factory<CircleCustomFragment> {
    // Read by the four PatchProxy checks in this class.
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  public CircleDetailModule_ProvideCircleCustomFragmentFactory(
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
  }

  @Override
  public CircleCustomFragment get() {
      // The proxy is told Object as the return type because this is the generic Factory override;
      // the result is cast back to the fragment.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3737, new Class[0], Object.class);
      if (result.isSupported) {
          return (CircleCustomFragment) result.result;
      }
    return getCircleCustomFragment();
  }


    public  CircleCustomFragment getCircleCustomFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3734, new Class[0], CircleCustomFragment.class);
        if (result.isSupported) {
            return (CircleCustomFragment) result.result;
        }

        // Both providers are queried on every call, with the id read first to match the module
        // method's parameters.
        return provideCircleCustomFragment(circleIdProvider.get(), circleNameProvider.get());
    }

    public static CircleDetailModule_ProvideCircleCustomFragmentFactory create(
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{circleIdProvider, circleNameProvider}, null, changeQuickRedirect, true, 3735, new Class[]{Provider.class, Provider.class}, CircleDetailModule_ProvideCircleCustomFragmentFactory.class);
    if (result.isSupported) {
        return (CircleDetailModule_ProvideCircleCustomFragmentFactory) result.result;
    }

    return new CircleDetailModule_ProvideCircleCustomFragmentFactory(
        circleIdProvider, circleNameProvider);
  }

  public static CircleCustomFragment provideCircleCustomFragment(String circleId, String circleName) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{circleId, circleName}, null, changeQuickRedirect, true, 3736, new Class[]{String.class, String.class}, CircleCustomFragment.class);
      if (result.isSupported) {
          return (CircleCustomFragment) result.result;
      }

    // A null from the module method ends in NullPointerException with this message rather than
    // reaching the injection site. The module method shown yields null only if its own PatchProxy
    // check supplies null.
    return Preconditions.checkNotNull(
            CircleDetailModule.provideCircleCustomFragment(circleId, circleName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
