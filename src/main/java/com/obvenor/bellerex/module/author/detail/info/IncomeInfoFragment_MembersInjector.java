package com.obvenor.bellerex.module.author.detail.info;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of IncomeInfoFragment: the base fragment's injector and presenter,
 * then this fragment's adapter.
 */
public final class IncomeInfoFragment_MembersInjector implements MembersInjector<IncomeInfoFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IncomeInfoContract.Presenter> mPresenterProvider;

  private final Provider<IncomeInfoAdapter> mAdapterProvider;

  public IncomeInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IncomeInfoContract.Presenter> mPresenterProvider,
      Provider<IncomeInfoAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IncomeInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IncomeInfoContract.Presenter> mPresenterProvider,
      Provider<IncomeInfoAdapter> mAdapterProvider) {
    // If a patch is active for this method, PatchProxy returns its result and the normal
    // construction below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider,mPresenterProvider,mAdapterProvider,}, null, changeQuickRedirect, true, 3225, new Class[]{Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector)proxyResult.result;
    }
    return new IncomeInfoFragment_MembersInjector(androidInjectorProvider,mPresenterProvider,mAdapterProvider);
  }

  @Override
  public void injectMembers(IncomeInfoFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3226, new Class[]{IncomeInfoFragment.class}, void.class).isSupported) {
      return;
    }
    // Each provider is asked once per injection. The scope of the binding, not this class, decides
    // whether the same instance comes back.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must not be private and this class must stay in the
   * same package.
   */
  public static void injectMAdapter(IncomeInfoFragment instance, IncomeInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
