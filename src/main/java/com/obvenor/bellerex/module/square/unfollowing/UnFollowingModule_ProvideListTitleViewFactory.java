/*
 * Lets the injector build the list's title label from a fragment provider. The constructor and
 * create only keep the provider. get resolves the fragment and passes it to the static
 * provideListTitleView. That method calls the module method, which styles a new TextView from the
 * fragment's context, and rejects a null result. Each method first offers the call to the patch
 * proxy and returns its result whenever it reports support.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnFollowingModule_ProvideListTitleViewFactory implements Factory<TextView> {
  /**
   * Resolved on each get, so the label always uses the context of the fragment current at that
   * moment.
   */
  private final Provider<UnFollowingFragment> fragmentProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public UnFollowingModule_ProvideListTitleViewFactory(
      Provider<UnFollowingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TextView get() {
    Object[] patchArgument = {};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6291, new Class[]{}, TextView.class);
    if (patchResult.isSupported) {
      return (TextView) patchResult.result;
    }
    // Builds a fresh TextView per call; any sharing comes from scoping outside this class.
    return provideListTitleView(fragmentProvider.get());
  }

  public static UnFollowingModule_ProvideListTitleViewFactory create(
      Provider<UnFollowingFragment> fragmentProvider) {
    Object[] patchArgument = {fragmentProvider};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6292, new Class[]{Provider.class}, UnFollowingModule_ProvideListTitleViewFactory.class);
    if (patchResult.isSupported) {
      return (UnFollowingModule_ProvideListTitleViewFactory) patchResult.result;
    }
    return new UnFollowingModule_ProvideListTitleViewFactory(fragmentProvider);
  }

  public static TextView provideListTitleView(UnFollowingFragment fragment) {
    Object[] patchArgument = {fragment};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6293, new Class[]{UnFollowingFragment.class}, TextView.class);
    if (patchResult.isSupported) {
      return (TextView) patchResult.result;
    }
    // A null module result becomes an immediate exception instead of reaching the fragment.
    return Preconditions.checkNotNull(
        UnFollowingModule.provideListTitleView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
