/*
 * Lets PlatformAlertFragment be injected through a module-less subcomponent that the injector
 * looks up by the fragment's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.detail.PlatformAlertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectPlatformAlertFragment.PlatformAlertFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPlatformAlertFragment {
  /**
   * Only the annotations and the abstract method matter; the class is never constructed.
   */
  private FragmentBindingModule_InjectPlatformAlertFragment() {}

  /**
   * Adds an entry to the class-to-factory map; the injector calls the factory, then injects the
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PlatformAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlatformAlertFragmentSubcomponent.Factory builder);

  /**
   * Inherited parent bindings plus the bound fragment satisfy every dependency.
   */
  @Subcomponent
  @FragmentScoped
  public interface PlatformAlertFragmentSubcomponent extends AndroidInjector<PlatformAlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlatformAlertFragment> {}
  }
}
