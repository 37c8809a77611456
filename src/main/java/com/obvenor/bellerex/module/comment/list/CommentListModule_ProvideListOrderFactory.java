/*
 * Supplies the comment list's ordering value to the dependency graph. get() returns the result of
 * getListOrder(), which takes the argument Bundle from its provider and hands it to the static
 * provideListOrder, and that method defers to CommentListModule. Every method first asks
 * PatchProxy whether a patch handles the call, and when the result is supported it returns the
 * patched value instead of running its body.
 */
package com.obvenor.bellerex.module.comment.list;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListModule_ProvideListOrderFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Bundle> argumentsProvider;

  public CommentListModule_ProvideListOrderFactory(Provider<Bundle> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Object get() {
    // get() is the untyped Factory entry point, so the int from the chain below comes back boxed
    // as an Integer.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4065, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getListOrder();
  }

  public Integer getListOrder() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4062, new Class[0], Integer.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return provideListOrder(argumentsProvider.get());
  }

  public static CommentListModule_ProvideListOrderFactory create(Provider<Bundle> argumentsProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{argumentsProvider}, null, changeQuickRedirect, true, 4063, new Class[]{Provider.class}, CommentListModule_ProvideListOrderFactory.class);
    if (result.isSupported) {
      return (CommentListModule_ProvideListOrderFactory) result.result;
    }
    return new CommentListModule_ProvideListOrderFactory(argumentsProvider);
  }

  /**
   * The value is a primitive int, so there is no null check here, unlike the object providers. A
   * patched result is unboxed through the Integer cast, so a patch returning null would throw a
   * NullPointerException.
   */
  public static int provideListOrder(Bundle arguments) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, null, changeQuickRedirect, true, 4064, new Class[]{Bundle.class}, int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return CommentListModule.provideListOrder(arguments);
  }
}
