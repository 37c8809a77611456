package com.obvenor.bellerex.module.comment.edit;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets a CommentEditActivity's fields: the android injector and preferences declared by
 * BaseActivity, then the activity's own presenter.
 */
public final class CommentEditActivity_MembersInjector implements MembersInjector<CommentEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommentEditContract.Presenter> mPresenterProvider;

  public CommentEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CommentEditContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CommentEditContract.Presenter> mPresenterProvider) {
    return new CommentEditActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentEditActivity instance) {
    // BaseActivity's fields are filled first, then this class's own. Each provider is asked for
    // its value here, at injection time, not in the constructor.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommentEditActivity instance,
      CommentEditContract.Presenter mPresenter) {
    // This is a direct field write, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
