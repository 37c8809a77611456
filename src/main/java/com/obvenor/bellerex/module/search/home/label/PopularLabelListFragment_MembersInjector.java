/*
 * Fills the injectable fields of PopularLabelListFragment from three providers. The Android
 * injector and the presenter are set through BaseFragment_MembersInjector helpers. The
 * ObjectAdapter of Circle is set through this class's own injectAdapter. The providers are stored
 * at construction and only resolved when injectMembers runs.
 */
package com.obvenor.bellerex.module.search.home.label;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PopularLabelListFragment_MembersInjector implements MembersInjector<PopularLabelListFragment> {
  /**
   * This provider supplies the Android injector that is stored on the base fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PopularLabelListContract.Presenter> presenterProvider;

  private final Provider<ObjectAdapter<Circle>> adapterProvider;

  /**
   * The constructor only stores the providers. It calls none of them.
   */
  public PopularLabelListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopularLabelListContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Circle>> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PopularLabelListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopularLabelListContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Circle>> adapterProvider) {
    return new PopularLabelListFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PopularLabelListFragment instance) {
    // The fields are filled in a fixed order: Android injector, then presenter, then adapter. Each
    // provider is resolved once per injectMembers call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter field belongs to this fragment, so it is set by the local helper and not by the
    // base injector.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This writes the field directly, so the field must be visible from this package.
   */
  public static void injectAdapter(PopularLabelListFragment instance, ObjectAdapter<Circle> adapter) {
    instance.adapter = adapter;
  }
}
