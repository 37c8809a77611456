/*
 * Dagger members injector that fills a BookCommentEditActivity's fields from four providers.
 * injectMembers first sets the fields declared by the base activity through
 * BaseActivity_MembersInjector's static helpers, then sets the activity's own mStatusSession. Each
 * call asks every provider once, so whether instances are shared depends on the scopes of the
 * bindings.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BookCommentEditActivity_MembersInjector implements MembersInjector<BookCommentEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<BookCommentEditContract.Presenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  public BookCommentEditActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BookCommentEditContract.Presenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  /**
   * Static entry for the generated component; it only wraps the providers, and nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<BookCommentEditActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BookCommentEditContract.Presenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    return new BookCommentEditActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, mStatusSessionProvider);
  }

  @Override
  public void injectMembers(BookCommentEditActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter is typed as the contract interface; BookCommentEditModule binds it to
    // BookCommentEditPresenter, one per activity scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
  }

  /**
   * Writes the field directly, so mStatusSession must stay non-private in BookCommentEditActivity
   * for this to compile.
   */
  public static void injectMStatusSession(BookCommentEditActivity instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
