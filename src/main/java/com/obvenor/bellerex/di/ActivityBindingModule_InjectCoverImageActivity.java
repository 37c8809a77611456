/*
 * Gives CoverImageActivity its injector, a subcomponent over the shared DefaultModule, and binds
 * that subcomponent's factory under CoverImageActivity.class in the dagger.android map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.gallery.cover.CoverImageActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectCoverImageActivity.CoverImageActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCoverImageActivity {
  private ActivityBindingModule_InjectCoverImageActivity() {}

  /**
   * A repeated ClassKey for this class is a duplicate map key that Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(CoverImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoverImageActivitySubcomponent.Factory builder);

  /**
   * No activity-specific module is installed; the activity gets DefaultModule's bindings plus
   * whatever the parent component provides.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface CoverImageActivitySubcomponent extends AndroidInjector<CoverImageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoverImageActivity> {}
  }
}
