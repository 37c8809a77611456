/*
 * Fills a bottom-sheet fragment's fields from three providers. The Android injector and a
 * DefaultPresenter go through the bottom-sheet base class's static helpers, and the preferences
 * are written straight into the fragment's own mPreferences field. Each injectMembers call fetches
 * new values from all three providers, and nothing is cached here.
 */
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

  /**
   * A plain DefaultPresenter, not a screen contract's presenter as in the book list injector.
   */
  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public BookListSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<BookListSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<Preferences> mPreferencesProvider) {
    return new BookListSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BookListSheetFragment instance) {
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment's own field is set last, after both base class fields.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * A direct field write, so mPreferences must be reachable from this package. Being static, this
   * can be called without an injector instance.
   */
  public static void injectMPreferences(BookListSheetFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
