/*
 * Supplies a feedback activity with its dependencies once Dagger has built it. create builds the
 * injector from four providers, and injectMembers draws one value from each provider per call.
 * Three of those values go through the base-activity injector's static setters: the Android
 * injector, preferences and presenter. The image adapter is written last, straight into the
 * activity's field. Before either method runs its own body it asks the Robust patch proxy, and
 * when the proxy reports isSupported, the patch's result is used and the body is skipped.
 */
package com.obvenor.bellerex.module.settings.feedback;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.publisher.image.ImagePickerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
    /**
     * Patch hook shared by every proxy call in this class, and handed to PatchProxy.proxy together
     * with each call's arguments and types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Declared as the contract's presenter type, so whatever FeedbackModule binds to that interface
   * is what arrives here.
   */
  private final Provider<FeedbackContract.Presenter> mPresenterProvider;

  private final Provider<ImagePickerAdapter> mAdapterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FeedbackContract.Presenter> mPresenterProvider,
      Provider<ImagePickerAdapter> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FeedbackContract.Presenter> mPresenterProvider,
      Provider<ImagePickerAdapter> mAdapterProvider) {
          // create is static, so the proxy gets a null receiver and true for the static flag; the
          // argument and class arrays must stay in the same order as the parameters.
          PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider,preferencesProvider,mPresenterProvider,mAdapterProvider}, null, changeQuickRedirect, true, 5815, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
          if (proxyResult.isSupported) {
              // A patched create may return any MembersInjector in place of a new instance of this
              // class.
              return (MembersInjector) proxyResult.result;
          } else {
              return new FeedbackActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
          }

  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
      // When a patch handles the call, none of the fields below are set.
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5816, new Class[]{FeedbackActivity.class}, Void.TYPE).isSupported) {
          // Each get() is called once per injection, so a provider that is not scoped hands every
          // activity instance a new object.
          BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
          BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
          BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
          // Placed after the base setters, so the base-activity fields are already filled by the
          // time the adapter is set.
          injectImageAdapter(instance, mAdapterProvider.get());
      }
  }

  /**
   * Static, and writes the field directly, so imageAdapter must not be private to
   * FeedbackActivity.
   */
  public static void injectImageAdapter(FeedbackActivity instance, ImagePickerAdapter mAdapter) {
    instance.imageAdapter = mAdapter;
  }
}
