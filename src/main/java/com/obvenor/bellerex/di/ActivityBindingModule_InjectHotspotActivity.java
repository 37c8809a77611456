/*
 * Registers a Dagger subcomponent factory for HotspotActivity so the class-keyed dispatching
 * injector can build a per-activity graph from HotspotModule plus the parent's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.home.section.hotspot.HotspotActivity;
import com.obvenor.bellerex.module.home.section.hotspot.HotspotModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectHotspotActivity.HotspotActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectHotspotActivity {
  private ActivityBindingModule_InjectHotspotActivity() {}

  /**
   * Keyed by the exact class, so an instance of a subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(HotspotActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HotspotActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HotspotModule.class)
  @ActivityScoped
  public interface HotspotActivitySubcomponent extends AndroidInjector<HotspotActivity> {
    /**
     * create() takes the activity instance and binds it into the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HotspotActivity> {}
  }
}
