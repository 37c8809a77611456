/*
 * Fills a MsgTypeFragment's injected members from three Dagger providers. The Android injector and
 * the presenter are handed to the base fragment's injector helpers, and the list adapter is set
 * directly on the fragment. Each injectMembers call asks every provider for a value, so whether
 * instances are shared depends only on the providers passed in.
 */
package com.obvenor.bellerex.module.message.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MsgTypeFragment_MembersInjector implements MembersInjector<MsgTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MsgTypeContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Message>> mAdapterProvider;

  public MsgTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MsgTypeContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Message>> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MsgTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MsgTypeContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Message>> mAdapterProvider) {
    // create only wraps the providers, and nothing is fetched until injectMembers runs.
    return new MsgTypeFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MsgTypeFragment instance) {
    // The base fragment's helpers in BaseFragment_MembersInjector receive the injector and the
    // presenter.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // In this package the adapter provider picks its adapter class by message type.
    injectAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This writes the field directly, so adapter must stay non-private and reachable from this
   * package.
   */
  public static void injectAdapter(MsgTypeFragment instance, ObjectAdapter<Message> adapter) {
    instance.adapter = adapter;
  }
}
