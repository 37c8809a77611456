/*
 * Fills the dependency fields of a PublisherPayActivity from four providers. The Android injector,
 * preferences and presenter go through the base activity's injector helpers, and the publish body
 * is written straight to the activity's own field. Callers get an instance from create, which only
 * keeps the providers, then call injectMembers for each activity; every call asks each provider
 * for a fresh value at that moment. Every method first hands its arguments to PatchProxy with the
 * static hook and skips its own body when the result is marked supported.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublisherPayActivity_MembersInjector implements MembersInjector {
  /**
   * Static hook shared by all instances and read on every call below; each method runs its own
   * body only when PatchProxy reports the call as not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PublisherContract.Presenter> mPresenterProvider;

  private final Provider<PublishBody> mPublishBodyProvider;

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point of MembersInjector; the cast below throws ClassCastException for
    // anything that is not a PublisherPayActivity, otherwise it delegates to the typed overload.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5094, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    injectMembers((PublisherPayActivity) instance);
  }

  public PublisherPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PublisherContract.Presenter> mPresenterProvider,
      Provider<PublishBody> mPublishBodyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPublishBodyProvider = mPublishBodyProvider;
  }

  public static MembersInjector<PublisherPayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PublisherContract.Presenter> mPresenterProvider,
      Provider<PublishBody> mPublishBodyProvider) {
    // When the hook handles create, its result is returned as is in place of a new injector.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mPublishBodyProvider}, null, changeQuickRedirect, true, 5092, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (localPatchProxyResult.isSupported) {
      return (MembersInjector) localPatchProxyResult.result;
    }
    return new PublisherPayActivity_MembersInjector(
        androidInjectorProvider, preferencesProvider, mPresenterProvider, mPublishBodyProvider);
  }

  public void injectMembers(PublisherPayActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5093, new Class[]{PublisherPayActivity.class}, void.class).isSupported) {
      return;
    }
    // Base-class members are set before the subclass's own field, and the providers are queried in
    // the same order the constructor received them.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMPublishBody(instance, mPublishBodyProvider.get());
  }

  /**
   * Public static setter usable without an injector instance; it assigns the value as given, with
   * no null check.
   */
  public static void injectMPublishBody(PublisherPayActivity instance, PublishBody mPublishBody) {
    instance.mPublishBody = mPublishBody;
  }
}
