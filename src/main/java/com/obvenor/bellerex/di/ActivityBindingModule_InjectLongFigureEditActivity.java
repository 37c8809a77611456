/*
 * Declares the injector for LongFigureEditActivity: a child subcomponent using DefaultModule,
 * reached through a factory entered in the class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.gallery.preview.LongFigureEditActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectLongFigureEditActivity.LongFigureEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectLongFigureEditActivity {
  /**
   * The class is abstract and its constructor is private, so no instance exists and Dagger reads
   * only the annotations.
   */
  private ActivityBindingModule_InjectLongFigureEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LongFigureEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LongFigureEditActivitySubcomponent.Factory builder);

  /**
   * Beyond DefaultModule, the activity sees only parent bindings and itself, and scoped objects
   * are per activity.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface LongFigureEditActivitySubcomponent extends AndroidInjector<LongFigureEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LongFigureEditActivity> {}
  }
}
