/*
 * Dagger factory for the FragmentManager used on this screen. Each get() resolves the
 * CircleCustomFragment from its provider and passes it to the static provideChildFragmentManager.
 * That method returns the module's getChildFragmentManager result after a null check. create wraps
 * a fragment provider in a new factory. Each method first consults this class's own Robust hook.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCustomModule_ProvideChildFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final Provider<CircleCustomFragment> fragmentProvider;

  public CircleCustomModule_ProvideChildFragmentManagerFactory(
      Provider<CircleCustomFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3852, new Class[0], FragmentManager.class);
      if (result.isSupported) {
          return (FragmentManager) result.result;
      }
    // The fragment is resolved at call time, not at construction, so the factory can be built
    // before the fragment is available.
    return provideChildFragmentManager(fragmentProvider.get());
  }

  public static CircleCustomModule_ProvideChildFragmentManagerFactory create(
      Provider<CircleCustomFragment> fragmentProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3853, new Class[]{Provider.class}, CircleCustomModule_ProvideChildFragmentManagerFactory.class);
      if (result.isSupported) {
          return (CircleCustomModule_ProvideChildFragmentManagerFactory) result.result;
      }
    return new CircleCustomModule_ProvideChildFragmentManagerFactory(fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(CircleCustomFragment fragment) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3854, new Class[]{CircleCustomFragment.class}, FragmentManager.class);
      if (result.isSupported) {
          return (FragmentManager) result.result;
      }
    // A null manager from the module would fail here with NullPointerException, rather than later
    // inside the adapter or the page lookups.
    return Preconditions.checkNotNull(
        CircleCustomModule.provideChildFragmentManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    /**
     * Robust patch hook for this factory alone, independent of the module's hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
