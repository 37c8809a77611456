/*
 * Binds LibraryListFragment's subcomponent factory into the class-keyed injector map. Injecting
 * that fragment creates a new subcomponent whose graph is LibraryListModule, the parent
 * component's bindings and the fragment instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.library.list.LibraryListFragment;
import com.obvenor.bellerex.module.library.list.LibraryListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectLibraryListFragment.LibraryListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectLibraryListFragment {
  /**
   * Dagger never instantiates this class.
   */
  private FragmentBindingModule_InjectLibraryListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LibraryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryListFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScoped here are built once per subcomponent and reused within it.
   */
  @Subcomponent(modules = LibraryListModule.class)
  @FragmentScoped
  public interface LibraryListFragmentSubcomponent extends AndroidInjector<LibraryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryListFragment> {}
  }
}
