/*
 * Fills the injectable fields of a ChatActivity from four Dagger providers. create or the
 * constructor stores the providers. injectMembers then pulls one value from each, hands the first
 * three to the BaseActivity injector helpers and writes the chat adapter itself through
 * injectAdapter. Each public entry point first offers the call to PatchProxy, and when a patch
 * reports isSupported, the patch's result replaces the normal body.
 */
package com.obvenor.bellerex.module.message.chat;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.message.adapter.ChatMessageAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector {
  /**
   * Passed to every PatchProxy.proxy call in this class; the proxy consults it to decide whether a
   * patch takes over the method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each provider is asked for a value once per injectMembers call, and the field order matches
   * the constructor and create parameters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ChatContract.Presenter> mPresenterProvider;

  private final Provider<ChatMessageAdapter> mAdapterProvider;

  /**
   * Untyped entry point required by the raw MembersInjector interface. A patch may handle the call
   * before the cast, and without a patch a non-ChatActivity argument fails with
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4534, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Delegates to the typed overload.
    injectMembers((ChatActivity) instance);
  }

  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ChatContract.Presenter> mPresenterProvider,
      Provider<ChatMessageAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static entry used by generated components; unless a patch supplies the injector, it only wraps
   * the four providers in a new instance.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ChatContract.Presenter> mPresenterProvider,
      Provider<ChatMessageAdapter> mAdapterProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 4532, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      // Unchecked cast of whatever the patch returned.
      return (MembersInjector<ChatActivity>) proxyResult.result;
    }

    return new ChatActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }

  /**
   * Base-class fields are set before the adapter. The presenter goes through the base injector,
   * not a ChatActivity field.
   */
  public void injectMembers(ChatActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4533, new Class[]{ChatActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This writes the field directly, so adapter must stay visible to this package.
   */
  public static void injectAdapter(ChatActivity instance, ChatMessageAdapter adapter) {
    // Carries no patch hook, so this assignment always runs as written.
    instance.adapter = adapter;
  }
}
