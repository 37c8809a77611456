/*
 * Injects a TelTextDetailFragment. The android injector and presenter go through
 * BaseFragment_MembersInjector, while the author and own id are written straight into the
 * fragment's fields by this class's two static setters. Each provider is asked once per
 * injectMembers call.
 */
package com.obvenor.bellerex.module.article.teltext;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TelTextDetailFragment_MembersInjector
    implements MembersInjector<TelTextDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<User.Simplify> mAuthorProvider;

  private final Provider<String> mOwnIdProvider;

  public TelTextDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<User.Simplify> mAuthorProvider, Provider<String> mOwnIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mAuthorProvider = mAuthorProvider;
    this.mOwnIdProvider = mOwnIdProvider;
  }

  /**
   * Returns a new injector over the four given providers; nothing is shared between calls.
   */
  public static MembersInjector<TelTextDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<User.Simplify> mAuthorProvider, Provider<String> mOwnIdProvider) {
    return new TelTextDetailFragment_MembersInjector(androidInjectorProvider, presenterProvider, mAuthorProvider, mOwnIdProvider);
  }

  /**
   * Base members are injected first, then the author, then the own id. The author may be null,
   * since its provider does no check.
   */
  @Override
  public void injectMembers(TelTextDetailFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAuthor(instance, mAuthorProvider.get());
    injectMOwnId(instance, mOwnIdProvider.get());
  }

  public static void injectMAuthor(TelTextDetailFragment instance, User.Simplify mAuthor) {
    instance.mAuthor = mAuthor;
  }

  /**
   * The Named qualifier ties this setter to the ownId String binding, distinguishing it from any
   * other String.
   */
  @Named("ownId")
  public static void injectMOwnId(TelTextDetailFragment instance, String mOwnId) {
    instance.mOwnId = mOwnId;
  }
}
