/*
 * Dagger members injector that fills a ProfileEditActivity after it is created. It holds five
 * providers and resolves the Android injector, preferences and presenter into base-class fields
 * through BaseActivity_MembersInjector. It stores the two dialog providers themselves on the
 * activity. create is the factory entry point, and both create and injectMembers first let the
 * PatchProxy redirect supply the result.
 */
package com.obvenor.bellerex.module.user.edit;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The first three providers feed base-class fields and are resolved with get() during each
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ProfileEditContract.Presenter> mPresenterProvider;

  /**
   * These two are handed over unresolved, so the activity calls get() each time a dialog is
   * opened.
   */
  private final Provider<ChooseGenderDialog> mChooseGenderDialogProvider;

  private final Provider<ChooseDateDialog> mChooseDateDialogProvider;

  public ProfileEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ProfileEditContract.Presenter> mPresenterProvider,
      Provider<ChooseGenderDialog> mChooseGenderDialogProvider,
      Provider<ChooseDateDialog> mChooseDateDialogProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mChooseGenderDialogProvider = mChooseGenderDialogProvider;
    this.mChooseDateDialogProvider = mChooseDateDialogProvider;
  }

  /**
   * Static factory; when the redirect reports the call as supported, its result is cast and
   * returned instead of a new injector.
   */
  public static MembersInjector<ProfileEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ProfileEditContract.Presenter> mPresenterProvider,
      Provider<ChooseGenderDialog> mChooseGenderDialogProvider,
      Provider<ChooseDateDialog> mChooseDateDialogProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider,
            mPresenterProvider, mChooseGenderDialogProvider, mChooseDateDialogProvider}, null, changeQuickRedirect,
        true, 6577, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<ProfileEditActivity>) result.result;
    }
    return new ProfileEditActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mChooseGenderDialogProvider, mChooseDateDialogProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6578,
        new Class[]{ProfileEditActivity.class}, void.class).isSupported) {
      return;
    }
    // Base fields are set first with resolved instances, then this class's own provider fields;
    // each injection call asks every base provider once.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMChooseGenderDialogProvider(instance, mChooseGenderDialogProvider);
    injectMChooseDateDialogProvider(instance, mChooseDateDialogProvider);
  }

  /**
   * Writes the package-private field directly, so it only works from inside the activity's
   * package.
   */
  public static void injectMChooseGenderDialogProvider(
      ProfileEditActivity instance, Provider<ChooseGenderDialog> mChooseGenderDialogProvider) {
    instance.mChooseGenderDialogProvider = mChooseGenderDialogProvider;
  }

  public static void injectMChooseDateDialogProvider(
      ProfileEditActivity instance, Provider<ChooseDateDialog> mChooseDateDialogProvider) {
    instance.mChooseDateDialogProvider = mChooseDateDialogProvider;
  }
}
