/*
 * Supplies the WithdrawalRecordFragment binding to the injection graph. get() delegates to the
 * static provideWithdrawalRecordFragment(), which calls
 * WithdrawalModule.provideWithdrawalRecordFragment() and rejects a null result. The factory keeps
 * no state, so create() hands back one shared instance from InstanceHolder. Each method first
 * offers the call to PatchProxy, and when the result is marked supported it returns that result
 * instead of running its own body.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideWithdrawalRecordFragmentFactory implements Factory<WithdrawalRecordFragment> {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; while a call is not
   * supported, the normal body runs.
   */
  static public ChangeQuickRedirect changeQuickRedirect;

  @Override
  public WithdrawalRecordFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3282, new Class[0], WithdrawalRecordFragment.class);
    if (result.isSupported) {
      return (WithdrawalRecordFragment) result.result;
    }
    return provideWithdrawalRecordFragment();//未打补丁正常方法执行
  }

  public static WithdrawalModule_ProvideWithdrawalRecordFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3283, new Class[0], WithdrawalModule_ProvideWithdrawalRecordFragmentFactory.class);
    if (result.isSupported) {
      return (WithdrawalModule_ProvideWithdrawalRecordFragmentFactory) result.result;
    }
  return InstanceHolder.INSTANCE;
  }

  public static WithdrawalRecordFragment provideWithdrawalRecordFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3284, new Class[0], WithdrawalRecordFragment.class);
    if (result.isSupported) {
      return (WithdrawalRecordFragment) result.result;
    }
  // checkNotNull throws with this message if the module method returns null, so callers never
  // receive null from this factory.
  return Preconditions.checkNotNull(
        WithdrawalModule.provideWithdrawalRecordFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {

    static public ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built when InstanceHolder is first loaded, through Java class initialization, so create()
     * returns the same factory without any locking.
     */
    private static final WithdrawalModule_ProvideWithdrawalRecordFragmentFactory INSTANCE = new WithdrawalModule_ProvideWithdrawalRecordFragmentFactory();

    private InstanceHolder() {
    }
  }
}
