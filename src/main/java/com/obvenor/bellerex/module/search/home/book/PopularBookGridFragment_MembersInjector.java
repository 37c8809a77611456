/*
 * Fills the injected fields of PopularBookGridFragment from three providers that are stored at
 * construction. Each injectMembers call reads one value from each provider. The Android injector
 * and the presenter are set first, through BaseFragment_MembersInjector's static helpers, and the
 * Book adapter is set last, through injectAdapter. Because injectAdapter is static, an instance
 * can also be handed the adapter directly without going through the providers.
 */
package com.obvenor.bellerex.module.search.home.book;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PopularBookGridFragment_MembersInjector implements MembersInjector<PopularBookGridFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PopularBookGridContract.Presenter> presenterProvider;

  private final Provider<ObjectAdapter<Book>> adapterProvider;

  public PopularBookGridFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopularBookGridContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Book>> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PopularBookGridFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopularBookGridContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Book>> adapterProvider) {
    return new PopularBookGridFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PopularBookGridFragment instance) {
    // The injector and presenter fields are set through the base injector's helpers, not assigned
    // here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PopularBookGridFragment instance, ObjectAdapter<Book> adapter) {
    // A plain field write, so the adapter field must be reachable from this package.
    instance.adapter = adapter;
  }
}
