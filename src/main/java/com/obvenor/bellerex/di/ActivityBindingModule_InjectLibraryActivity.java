/*
 * Makes LibraryActivity injectable through the activity injector map: its entry points to a
 * factory that builds a child graph from LibraryModule for each activity it injects.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.library.LibraryActivity;
import com.obvenor.bellerex.module.library.LibraryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectLibraryActivity.LibraryActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectLibraryActivity {
  private ActivityBindingModule_InjectLibraryActivity() {}

  /**
   * Only the annotations matter, and the parameter type tells Dagger which factory fills this map
   * slot.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings in LibraryModule are created once per child graph.
   */
  @Subcomponent(modules = LibraryModule.class)
  @ActivityScoped
  public interface LibraryActivitySubcomponent extends AndroidInjector<LibraryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryActivity> {}
  }
}
