/*
 * Injects an ApplySignActivity. The android injector, Preferences and the signing presenter go to
 * BaseActivity_MembersInjector, and the activity's own draftProvider receives a Lazy around the
 * ApplysignBody provider. Through the Lazy, the draft is built only on the activity's first get
 * and the same instance is returned afterwards. The album id and name are therefore read from the
 * intent at that moment, and later edits stay on one object.
 */
package com.obvenor.bellerex.module.author.applysign;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplySignActivity_MembersInjector implements MembersInjector<ApplySignActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApplysignContract.Presenter> presenterProvider;

  /**
   * The doubled name follows the field draftProvider; this provider is wrapped, not read, during
   * injection.
   */
  private final Provider<ApplysignBody> draftProviderProvider;

  public ApplySignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApplysignContract.Presenter> presenterProvider,
      Provider<ApplysignBody> draftProviderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.draftProviderProvider = draftProviderProvider;
  }

  public static MembersInjector<ApplySignActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApplysignContract.Presenter> presenterProvider,
      Provider<ApplysignBody> draftProviderProvider) {
    return new ApplySignActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, draftProviderProvider);
  }

  @Override
  public void injectMembers(ApplySignActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy makes a new Lazy per injection, so each activity instance gets its own
    // draft.
    injectDraftProvider(instance, DoubleCheck.lazy(draftProviderProvider));
  }

  public static void injectDraftProvider(ApplySignActivity instance, Lazy<ApplysignBody> draftProvider) {
    instance.draftProvider = draftProvider;
  }
}
