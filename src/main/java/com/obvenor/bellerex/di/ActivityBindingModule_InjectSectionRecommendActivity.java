/*
 * Connects SectionRecommendActivity to the activity injector map: the entry under its class points
 * to a factory that builds a child graph from SectionRecommendModule and the parent component's
 * bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.home.section.recommend.SectionRecommendActivity;
import com.obvenor.bellerex.module.home.section.recommend.SectionRecommendModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSectionRecommendActivity.SectionRecommendActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSectionRecommendActivity {
  private ActivityBindingModule_InjectSectionRecommendActivity() {}

  /**
   * A duplicate class key within one component stops the build, so each activity is registered
   * once.
   */
  @Binds
  @IntoMap
  @ClassKey(SectionRecommendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SectionRecommendActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings are created once per activity instance injected.
   */
  @Subcomponent(modules = SectionRecommendModule.class)
  @ActivityScoped
  public interface SectionRecommendActivitySubcomponent extends AndroidInjector<SectionRecommendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SectionRecommendActivity> {}
  }
}
