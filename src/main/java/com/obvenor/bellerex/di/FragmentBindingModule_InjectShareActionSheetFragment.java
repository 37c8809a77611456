/*
 * Registers a Dagger subcomponent for ShareActionSheetFragment and maps the fragment's class to
 * its factory in the parent component, letting dagger-android inject the sheet on request.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.ShareActionSheetFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ShareActionSheetFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectShareActionSheetFragment.ShareActionSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectShareActionSheetFragment {
/**
 * Static and unannotated, so Dagger takes no binding from it; it holds null until something
 * outside this class assigns it.
 */
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectShareActionSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShareActionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareActionSheetFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so injection draws on the parent's bindings and the fragment instance
   * only.
   */
  @FragmentScoped
  @Subcomponent
  public interface ShareActionSheetFragmentSubcomponent extends AndroidInjector<ShareActionSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareActionSheetFragment> {
    }
  }
}
