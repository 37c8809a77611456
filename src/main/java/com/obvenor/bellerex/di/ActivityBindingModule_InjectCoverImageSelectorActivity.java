/*
 * Wires CoverImageSelectorActivity into dagger.android through an @ActivityScoped subcomponent
 * that installs DefaultModule, binding its factory under CoverImageSelectorActivity.class so that
 * injection of that activity can find it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.gallery.cover.CoverImageSelectorActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectCoverImageSelectorActivity.CoverImageSelectorActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCoverImageSelectorActivity {
  /**
   * Private so no instance is ever made.
   */
  private ActivityBindingModule_InjectCoverImageSelectorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CoverImageSelectorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoverImageSelectorActivitySubcomponent.Factory builder);

  /**
   * Shares DefaultModule with the other cover activities, so changing that module changes what
   * each of them is given.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface CoverImageSelectorActivitySubcomponent extends AndroidInjector<CoverImageSelectorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoverImageSelectorActivity> {}
  }
}
