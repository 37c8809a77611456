/*
 * Wires the income-info screen for one fragment scope. The fragment's argument bundle yields an
 * int type, which the adapter and presenter both receive under the name "type". The presenter
 * interface is bound to IncomeInfoPresenter.
 */
package com.obvenor.bellerex.module.author.detail.info;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class IncomeInfoModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Scoping the binding means everything in one fragment scope shares a single presenter.
   */
  @Binds
  @FragmentScoped
  abstract IncomeInfoContract.Presenter bindIncomeInfoPresenter(IncomeInfoPresenter presenter);

  @Provides
  @FragmentScoped
  static IncomeInfoAdapter provideIncomeInfoAdapter(@Named("type") int type) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type,}, null, changeQuickRedirect, true, 3230, new Class[]{int.class}, IncomeInfoAdapter.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoAdapter)proxyResult.result;
    }
    return new IncomeInfoAdapter(type);
  }

  @Provides
  @FragmentScoped
  @Named("type")
  static int provideType(IncomeInfoFragment fragment) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment,}, null, changeQuickRedirect, true, 3229, new Class[]{IncomeInfoFragment.class}, int.class);
    if (proxyResult.isSupported) {
      return (int)proxyResult.result;
    }
    // A missing arguments bundle or a missing "type" key both give 0, which the presenter treats
    // as unlock income.
    Bundle bundle = fragment.getArguments();
    if (bundle != null) {
      return bundle.getInt("type", 0);
    }
    return 0;
  }
}
