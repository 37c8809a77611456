/*
 * Dagger factory that supplies the CircleCommonFragment binding from the circle id and circle name
 * providers. get forwards to getCircleCommonFragment, which reads both providers and passes the
 * strings to the static provideCircleCommonFragment. That method calls
 * CircleDetailModule.provideCircleCommonFragment and rejects a null result. This class keeps no
 * instance, so each get without a redirect builds a new fragment. Each method first lets
 * PatchProxy take the call when it reports isSupported.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class CircleDetailModule_ProvideCircleCommonFragmentFactory implements Factory<CircleCommonFragment> {
    // Hook consulted by all four PatchProxy checks in this class.
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  public CircleDetailModule_ProvideCircleCommonFragmentFactory(
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
  }

  @Override
  public CircleCommonFragment get() {
      // get overrides the generic Factory method, hence Object as the return type given to the
      // proxy and the cast back.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3733, new Class[0], Object.class);
      if (result.isSupported) {
          return (CircleCommonFragment) result.result;
      }
    return getCircleCommonFragment();
  }


    public  CircleCommonFragment getCircleCommonFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3730, new Class[0], CircleCommonFragment.class);
        if (result.isSupported) {
            return (CircleCommonFragment) result.result;
        }

        // The id is read before the name, matching the module method's parameter order.
        return provideCircleCommonFragment(circleIdProvider.get(), circleNameProvider.get());
    }

    public static CircleDetailModule_ProvideCircleCommonFragmentFactory create(
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{circleIdProvider, circleNameProvider}, null, changeQuickRedirect, true, 3731, new Class[]{Provider.class, Provider.class}, CircleDetailModule_ProvideCircleCommonFragmentFactory.class);
    if (result.isSupported) {
        return (CircleDetailModule_ProvideCircleCommonFragmentFactory) result.result;
    }

    return new CircleDetailModule_ProvideCircleCommonFragmentFactory(
        circleIdProvider, circleNameProvider);
  }

  public static CircleCommonFragment provideCircleCommonFragment(
      String circleId, String circleName) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{circleId, circleName}, null, changeQuickRedirect, true, 3732, new Class[]{String.class, String.class}, CircleCommonFragment.class);
      if (result.isSupported) {
          return (CircleCommonFragment) result.result;
      }

    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null. The module method shown returns a new fragment unless its own
    // PatchProxy check supplies the result.
    return Preconditions.checkNotNull(
        CircleDetailModule.provideCircleCommonFragment(circleId, circleName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
