package com.obvenor.bellerex.module.publisher.sheet.payment;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class SelectPaymentSheetFragment_MembersInjector implements MembersInjector<SelectPaymentSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public SelectPaymentSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<SelectPaymentSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new SelectPaymentSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(SelectPaymentSheetFragment instance) {
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(SelectPaymentSheetFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
