/*
 * Fills a CommentListActivity's injectable fields, all of which belong to the base activity.
 * injectMembers pulls one value from each of the three providers and passes it to the matching
 * BaseActivity_MembersInjector setter. The activity declares no injectable fields of its own, so
 * there are no static inject methods here. The presenter is the shared DefaultPresenter type
 * rather than a screen-specific contract.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class CommentListActivity_MembersInjector implements MembersInjector<CommentListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  public CommentListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider) {
    return new CommentListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    // get() is called again on every injectMembers call. Whether the same object comes back each
    // time depends on the provider's scope.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
