/*
 * Holds one Provider per injected field of AlbumActionSheetFragment and, when Dagger calls
 * injectMembers, takes a value from each and writes it straight into the fragment. The two base
 * fields go through BottomSheetBaseFragment_MembersInjector's static setters. The preferences
 * field goes through this class's own static setter, so the fragment's fields must stay visible to
 * this package. Each injection calls get() again, and how each Provider was bound decides whether
 * that yields a shared or a fresh object.
 */
package com.obvenor.bellerex.module.share;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of AlbumActionSheetFragment, the inherited bottom sheet fields first.
 */
public final class AlbumActionSheetFragment_MembersInjector implements MembersInjector<AlbumActionSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public AlbumActionSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<AlbumActionSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new AlbumActionSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider,
        mPreferencesProvider);
  }

  @Override
  public void injectMembers(AlbumActionSheetFragment instance) {
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Static, so another injector can set this field without building this object; it assigns with
   * no null check, so passing null leaves the field null.
   */
  public static void injectMPreferences(AlbumActionSheetFragment instance,
      Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
