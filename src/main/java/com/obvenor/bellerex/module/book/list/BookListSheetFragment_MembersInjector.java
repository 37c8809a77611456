package com.obvenor.bellerex.module.book.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets BookListSheetFragment's injected fields: the base sheet's injector and presenter, then the
 * preferences used to tell the article's author.
 */
public final class BookListSheetFragment_MembersInjector implements MembersInjector<BookListSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Preferences> userSessionProvider;

  public BookListSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<Preferences> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<BookListSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<Preferences> userSessionProvider) {
    return new BookListSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(BookListSheetFragment instance) {
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(BookListSheetFragment instance, Preferences userSession) {
    instance.userSession = userSession;
  }
}
