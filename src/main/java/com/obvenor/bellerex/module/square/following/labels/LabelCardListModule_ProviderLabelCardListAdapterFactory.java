/*
 * Factory that Dagger uses to supply the label-card adapter. A get call goes through get_2 and
 * then the static providerLabelCardListAdapter, which calls the module's provider and rejects a
 * null result. Each of these steps first offers the call to PatchProxy and returns the patched
 * result if one is given. create hands out one shared factory held in InstanceHolder.
 */
package com.obvenor.bellerex.module.square.following.labels;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelCardListModule_ProviderLabelCardListAdapterFactory implements Factory<LabelCardListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public LabelCardListAdapter get() {
    // The return type passed here is Object, while get_2 passes the adapter type, so the two hooks
    // are separate entries.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6157, new Class[0], Object.class);
    if (result.isSupported) {
        return (LabelCardListAdapter) result.result;
    } else {
        return get_2();
    }
}

public LabelCardListAdapter get_2() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6154, new Class[0], LabelCardListAdapter.class);
    if (result.isSupported) {
        return (LabelCardListAdapter) result.result;
    } else {
        return providerLabelCardListAdapter();
    }
}

  /**
   * The factory holds no state, so every caller gets the same shared instance.
   */
  public static LabelCardListModule_ProviderLabelCardListAdapterFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6155, new Class[0], LabelCardListModule_ProviderLabelCardListAdapterFactory.class);
    if (result.isSupported) {
        return (LabelCardListModule_ProviderLabelCardListAdapterFactory) result.result;
    } else {
        return InstanceHolder.INSTANCE;
    }
}

  public static LabelCardListAdapter providerLabelCardListAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6156, new Class[0], LabelCardListAdapter.class);
    if (result.isSupported) {
        return (LabelCardListAdapter) result.result;
    } else {
        // A null from the module is turned into an exception carrying this message, instead of
        // being injected.
        return Preconditions.checkNotNull(
          LabelCardListModule.providerLabelCardListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

  /**
   * INSTANCE is created when this holder class is first loaded, so the first create call builds
   * it.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final LabelCardListModule_ProviderLabelCardListAdapterFactory INSTANCE = new LabelCardListModule_ProviderLabelCardListAdapterFactory();

    private InstanceHolder() {}
  }
}
