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

  private final Provider<Preferences> userSessionProvider;

  public SelectPaymentSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SelectPaymentSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> userSessionProvider) {
    return new SelectPaymentSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(SelectPaymentSheetFragment instance) {
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(SelectPaymentSheetFragment instance, Preferences userSession) {
    instance.userSession = userSession;
  }
}
