/*
 * Provides the injector path for MoreLabelListActivity: a class-keyed map entry points to a
 * factory that builds a DefaultModule subcomponent for each activity instance injected.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectMoreLabelListActivity.MoreLabelListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMoreLabelListActivity {
  private ActivityBindingModule_InjectMoreLabelListActivity() {}

  /**
   * The key matches the runtime class exactly, so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreLabelListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreLabelListActivitySubcomponent.Factory builder);

  /**
   * Its parent is whichever component installs this module, and it inherits that component's
   * bindings.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface MoreLabelListActivitySubcomponent extends AndroidInjector<MoreLabelListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreLabelListActivity> {}
  }
}
