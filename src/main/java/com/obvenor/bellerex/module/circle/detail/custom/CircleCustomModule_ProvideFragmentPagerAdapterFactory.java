/*
 * Dagger factory for the screen's FragmentPagerAdapter. Each get() resolves a FragmentManager from
 * its provider and passes it to the static provideFragmentPagerAdapter. That method calls
 * CircleCustomModule.provideFragmentPagerAdapter and rejects null. create builds the factory
 * around the manager provider. Each method first offers its call to this class's own Robust
 * changeQuickRedirect hook.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCustomModule_ProvideFragmentPagerAdapterFactory
    implements Factory<FragmentPagerAdapter> {
  /**
   * Resolved only inside get(), so the manager is not requested until an adapter is needed.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CircleCustomModule_ProvideFragmentPagerAdapterFactory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3864, new Class[0], FragmentPagerAdapter.class);
      if (result.isSupported) {
          return (FragmentPagerAdapter) result.result;
      }
    // Each call here builds a new adapter through the module; this class keeps no instance between
    // calls.
    return provideFragmentPagerAdapter(fragmentManagerProvider.get());
  }

  public static CircleCustomModule_ProvideFragmentPagerAdapterFactory create(
      Provider<FragmentManager> fragmentManagerProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManagerProvider}, null, changeQuickRedirect, true, 3865, new Class[]{Provider.class}, CircleCustomModule_ProvideFragmentPagerAdapterFactory.class);
      if (result.isSupported) {
          return (CircleCustomModule_ProvideFragmentPagerAdapterFactory) result.result;
      }
    return new CircleCustomModule_ProvideFragmentPagerAdapterFactory(fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fragmentManager) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 3866, new Class[]{FragmentManager.class}, FragmentPagerAdapter.class);
      if (result.isSupported) {
          return (FragmentPagerAdapter) result.result;
      }
    // NullPointerException with this message if the module returns null. The module's own body
    // always returns a new adapter.
    return Preconditions.checkNotNull(
        CircleCustomModule.provideFragmentPagerAdapter(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    /**
     * Patch hook separate from the module's and the other factories'.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
