/*
 * Fills an ArticleEditActivity's injected fields. Three go through BaseActivity_MembersInjector,
 * then pendingBody is set as a Lazy over its provider. So the PublishBody is not made during
 * injection. The first get() on the Lazy asks the provider, and later get() calls on that same
 * Lazy return the same object.
 */
package com.obvenor.bellerex.module.publisher.editor;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ArticleEditActivity_MembersInjector implements MembersInjector<ArticleEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PublishPresenter> presenterProvider;

  private final Provider<PublishBody> pendingBodyProvider;

  public ArticleEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PublishPresenter> presenterProvider,
      Provider<PublishBody> pendingBodyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.pendingBodyProvider = pendingBodyProvider;
  }

  public static MembersInjector<ArticleEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PublishPresenter> presenterProvider,
      Provider<PublishBody> pendingBodyProvider) {
    return new ArticleEditActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, pendingBodyProvider);
  }

  @Override
  public void injectMembers(ArticleEditActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter is typed PublishPresenter here and handed to the base class's presenter field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy keeps the first body it obtains, so the activity sees one instance even if
    // the provider makes a new body on each call.
    injectPendingBody(instance, DoubleCheck.lazy(pendingBodyProvider));
  }

  /**
   * Sets the package-visible field directly. It is static so it can be used without this
   * injector's other providers.
   */
  public static void injectPendingBody(ArticleEditActivity instance, Lazy<PublishBody> pendingBody) {
    instance.pendingBody = pendingBody;
  }
}
