/*
 * Fills the fragment's three injected fields from three providers. The injector and presenter are
 * set through the base fragment's static helpers, and the adapter field is written directly. Each
 * injectMembers call fetches a new value from every provider.
 */
package com.obvenor.bellerex.module.book.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BookListFragment. It fills the base fragment's fields first, then
 * this fragment's adapter.
 */
public final class BookListFragment_MembersInjector implements MembersInjector<BookListFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as the contract's Presenter, so whatever implementation the component binds ends up in
   * the base fragment's presenter field.
   */
  private final Provider<BookListContract.Presenter> presenterProvider;

  private final Provider<ObjectAdapter<Book>> adapterProvider;

  public BookListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookListContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Book>> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BookListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookListContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Book>> adapterProvider) {
    return new BookListFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BookListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter goes through the base class helper, like the injector on the line above,
    // because both fields are filled by the base fragment's injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must be reachable from this package. Being static, this
   * can be called without an injector instance.
   */
  public static void injectAdapter(BookListFragment instance, ObjectAdapter<Book> adapter) {
    instance.adapter = adapter;
  }
}
