/*
 * Writes RegisterPasswordFragment's injected fields from three providers. The Android injector and
 * presenter are set through BaseFragment's injector, and the "phone" string is written straight
 * into mPhone. Every injectMembers call asks each provider again, so sharing of instances depends
 * on the providers' scoping.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPasswordFragment_MembersInjector implements MembersInjector<RegisterPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegisterPasswordContract.Presenter> mPresenterProvider;

  private final Provider<String> mPhoneProvider;

  public RegisterPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterPasswordContract.Presenter> mPresenterProvider,
      Provider<String> mPhoneProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneProvider = mPhoneProvider;
  }

  public static MembersInjector<RegisterPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterPasswordContract.Presenter> mPresenterProvider,
      Provider<String> mPhoneProvider) {
    return new RegisterPasswordFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mPhoneProvider);
  }

  @Override
  public void injectMembers(RegisterPasswordFragment instance) {
    // The base-class fields are set before the fragment's own field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMPhone(instance, mPhoneProvider.get());
  }

  // Writes the package-private field directly, which works only because this class is in the
  // fragment's package.
  @Named("phone")
  public static void injectMPhone(RegisterPasswordFragment instance, String mPhone) {
    instance.mPhone = mPhone;
  }
}
