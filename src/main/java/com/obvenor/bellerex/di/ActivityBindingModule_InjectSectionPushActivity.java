/*
 * Registers SectionPushActivity for member injection: the installing component gets a child
 * subcomponent with SectionPushModule, and a map entry keyed by the activity class points to its
 * factory.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.home.section.push.SectionPushActivity;
import com.obvenor.bellerex.module.home.section.push.SectionPushModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSectionPushActivity.SectionPushActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSectionPushActivity {
  private ActivityBindingModule_InjectSectionPushActivity() {}

  /**
   * Lookup is by exact class, so subclasses are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SectionPushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SectionPushActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings are single within one activity's graph.
   */
  @Subcomponent(modules = SectionPushModule.class)
  @ActivityScoped
  public interface SectionPushActivitySubcomponent extends AndroidInjector<SectionPushActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SectionPushActivity> {}
  }
}
