/*
 * Lets Dagger build a per-activity graph for SectionRankingActivity: its class keys a factory in
 * the injector map, and each call creates a subcomponent from SectionRankingModule plus parent
 * bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.home.section.ranking.SectionRankingActivity;
import com.obvenor.bellerex.module.home.section.ranking.SectionRankingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSectionRankingActivity.SectionRankingActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSectionRankingActivity {
  private ActivityBindingModule_InjectSectionRankingActivity() {}

  /**
   * Dagger fills in the method, which has no body, by binding the subcomponent's generated
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SectionRankingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SectionRankingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SectionRankingModule.class)
  @ActivityScoped
  public interface SectionRankingActivitySubcomponent extends AndroidInjector<SectionRankingActivity> {
    /**
     * create() takes the activity and binds it into the graph it returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SectionRankingActivity> {}
  }
}
