/*
 * Registers how RecommendLabelListActivity gets injected through dagger.android: the map entry
 * keyed by the activity class points to the factory of an activity-scoped subcomponent, which
 * Dagger builds and uses to inject the activity.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.message.recommend.label.RecommendLabelListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectRecommendLabelListActivity.RecommendLabelListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectRecommendLabelListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  // Private, since the module holds only abstract bindings and is never instantiated.
  private ActivityBindingModule_InjectRecommendLabelListActivity() {}

  /**
   * Binds the mapping of {@link RecommendLabelListActivity} to {@link RecommendLabelListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(RecommendLabelListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendLabelListActivitySubcomponent.Factory builder);

  // Empty module list, so RecommendLabelListActivity can inject only parent-graph bindings plus itself.
  @ActivityScoped
  @Subcomponent()
  public interface RecommendLabelListActivitySubcomponent extends AndroidInjector<RecommendLabelListActivity> {

    /**
     * Dagger generates this factory, and the map entry above binds to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendLabelListActivity> {}
  }
}
