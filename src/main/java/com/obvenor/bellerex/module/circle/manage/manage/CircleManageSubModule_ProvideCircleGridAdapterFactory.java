/*
 * Factory for the adapter that CircleManageSubModule provides. The factory keeps no state, so
 * create hands out one shared instance held in InstanceHolder, and get delegates to the static
 * provideCircleGridAdapter. That method calls the module and throws NullPointerException if it
 * returns null. The factory itself caches no adapters: each get builds a new one.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import com.obvenor.bellerex.module.circle.manage.CircleGridAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleManageSubModule_ProvideCircleGridAdapterFactory implements Factory<CircleGridAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public CircleGridAdapter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3959, new Class[0], CircleGridAdapter.class);
    if (result.isSupported) {
        return (CircleGridAdapter) result.result;
    }
    return provideCircleGridAdapter();
  }

  public static CircleManageSubModule_ProvideCircleGridAdapterFactory create() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3960, new Class[0], CircleManageSubModule_ProvideCircleGridAdapterFactory.class);
      if (result.isSupported) {
          return (CircleManageSubModule_ProvideCircleGridAdapterFactory) result.result;
      }
      return InstanceHolder.INSTANCE;
  }

  public static CircleGridAdapter provideCircleGridAdapter() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3961, new Class[0], CircleGridAdapter.class);
      if (result.isSupported) {
          return (CircleGridAdapter) result.result;
      }
      // Preconditions.checkNotNull throws NullPointerException with this message instead of
      // letting a null adapter reach the activity.
      return Preconditions.checkNotNull(CircleManageSubModule.provideCircleGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Created the first time InstanceHolder is accessed, which happens in create; JVM class
       * initialization makes this lazy and thread-safe.
       */
      private static final CircleManageSubModule_ProvideCircleGridAdapterFactory INSTANCE = new CircleManageSubModule_ProvideCircleGridAdapterFactory();

      /**
       * Private so the holder is never instantiated; only its static field is read.
       */
      private InstanceHolder() {}
  }
}
