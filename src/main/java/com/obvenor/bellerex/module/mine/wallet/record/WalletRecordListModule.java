/*
 * Declares the bindings for the wallet record list screen: the record type read from the
 * fragment's arguments, a new adapter, and WalletRecordListPresenter as the contract's presenter,
 * each held once per fragment scope.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class WalletRecordListModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Provides
  @FragmentScoped
  @Named("type")
  static int provideRecordType(WalletRecordListFragment fragment) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4950, new Class[]{WalletRecordListFragment.class}, int.class);
    if (proxyResult.isSupported) {
      return (int) proxyResult.result;
    }
    // Stays 0 when the fragment has no arguments, and Bundle.getInt also gives 0 when the "type"
    // key is absent; the presenter treats 0 as consume records.
    int type = 0;
    Bundle arguments = fragment.getArguments();
    if (arguments != null) {
      type = arguments.getInt("type");
    }
    return type;
  }

  @Provides
  @FragmentScoped
  static WalletRecordListAdapter provideWalletRecordListAdapter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4951, new Class[0], WalletRecordListAdapter.class);
    if (proxyResult.isSupported) {
      return (WalletRecordListAdapter) proxyResult.result;
    }
    return new WalletRecordListAdapter();
  }

  @FragmentScoped
  @Binds
  abstract WalletRecordListContract.Presenter bindWalletRecordListPresenter(WalletRecordListPresenter presenter);


}
