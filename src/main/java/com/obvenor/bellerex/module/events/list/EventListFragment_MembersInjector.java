/*
 * Fills an EventListFragment's injected fields from three providers. The base fragment's Android
 * injector is set first, then the presenter, then the list adapter. Each injectMembers call
 * requests a fresh value from every provider, and the static injectors assign the fragment's
 * package-visible fields directly.
 */
package com.obvenor.bellerex.module.events.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  /**
   * Providers are only stored here; values are requested only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EventListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Event>> mAdapterProvider;

  public EventListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Event>> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A static factory equivalent to the constructor.
   */
  public static MembersInjector<EventListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Event>> mAdapterProvider) {
    return new EventListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(EventListFragment instance,
      EventListContract.Presenter mPresenter) {
    // Assigns the field directly, with no null check.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(EventListFragment instance, ObjectAdapter<Event> mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
