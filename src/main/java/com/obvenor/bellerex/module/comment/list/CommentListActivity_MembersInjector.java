package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets a CommentListActivity's BaseActivity fields, then its presenter and adapter. Each value
 * comes from its provider when injectMembers runs.
 */
public final class CommentListActivity_MembersInjector implements MembersInjector<CommentListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommentListPresenter> mPresenterProvider;

  private final Provider<CommentListAdapter> mAdapterProvider;

  public CommentListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CommentListPresenter> mPresenterProvider,
      Provider<CommentListAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CommentListPresenter> mPresenterProvider,
      Provider<CommentListAdapter> mAdapterProvider) {
    return new CommentListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    // BaseActivity's fields go first, then the two fields this class declares.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(CommentListActivity instance,
      CommentListPresenter mPresenter) {
    // This is a direct field write, so mPresenter must stay visible within this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(CommentListActivity instance, CommentListAdapter mAdapter) {
    // mAdapter is assigned the same way and has the same visibility rule.
    instance.mAdapter = mAdapter;
  }
}
