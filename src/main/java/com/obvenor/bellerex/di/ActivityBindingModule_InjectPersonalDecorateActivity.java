/*
 * Connects PersonalDecorateActivity to dagger-android through a class-keyed injector map entry.
 * The entry's factory creates a subcomponent that merges PersonalDecorateModule with the parent
 * component's bindings, and that subcomponent then injects the activity's members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateActivity;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component has to include this module, or the subcomponent and its map entry never
 * become part of the graph.
 */
@dagger.Module(subcomponents = {ActivityBindingModule_InjectPersonalDecorateActivity.PersonalDecorateActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectPersonalDecorateActivity {
  // Robust's redirect hook, kept as a public static field so that it is reachable without an
  // instance of this abstract class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectPersonalDecorateActivity() {}

  /**
   * Binds the mapping of {@link PersonalDecorateActivity} to {@link PersonalDecorateActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(PersonalDecorateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalDecorateActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {PersonalDecorateModule.class})
  public interface PersonalDecorateActivitySubcomponent extends AndroidInjector<PersonalDecorateActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDecorateActivity> {}
  }
}
