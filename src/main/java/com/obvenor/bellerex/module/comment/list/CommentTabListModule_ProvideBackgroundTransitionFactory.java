/*
 * Supplies the screen's background TransitionDrawable. get() calls getBackgroundTransition(),
 * which takes a Context from its provider and passes it to the static provideBackgroundTransition.
 * That method calls CommentTabListModule and rejects a null result. Each method returns a patched
 * result instead when PatchProxy reports the call as supported.
 */
package com.obvenor.bellerex.module.comment.list;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentTabListModule_ProvideBackgroundTransitionFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Context> contextProvider;

  public CommentTabListModule_ProvideBackgroundTransitionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4102, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getBackgroundTransition();
  }

  public TransitionDrawable getBackgroundTransition() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4099, new Class[0], TransitionDrawable.class);
    if (result.isSupported) {
      return (TransitionDrawable) result.result;
    }
    // Nothing is cached in this factory. Each call reaches the module, which builds a new
    // drawable, so two calls here return two different objects.
    return provideBackgroundTransition(contextProvider.get());
  }

  public static CommentTabListModule_ProvideBackgroundTransitionFactory create(Provider<Context> contextProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 4100, new Class[]{Provider.class}, CommentTabListModule_ProvideBackgroundTransitionFactory.class);
    if (result.isSupported) {
      return (CommentTabListModule_ProvideBackgroundTransitionFactory) result.result;
    }
    return new CommentTabListModule_ProvideBackgroundTransitionFactory(contextProvider);
  }

  public static TransitionDrawable provideBackgroundTransition(Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4101, new Class[]{Context.class}, TransitionDrawable.class);
    if (result.isSupported) {
      return (TransitionDrawable) result.result;
    }
    // The module always constructs a new drawable, so this check does not fail on the unpatched
    // path. A patched module method that returned null would raise a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(CommentTabListModule.provideBackgroundTransition(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
