/*
 * Declares the injector for CoverVideoActivity: a subcomponent over DefaultModule whose factory is
 * bound in the map that dagger.android searches by the injected activity's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.gallery.cover.CoverVideoActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectCoverVideoActivity.CoverVideoActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCoverVideoActivity {
  /**
   * Not instantiable.
   */
  private ActivityBindingModule_InjectCoverVideoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CoverVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoverVideoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface CoverVideoActivitySubcomponent extends AndroidInjector<CoverVideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoverVideoActivity> {}
  }
}
