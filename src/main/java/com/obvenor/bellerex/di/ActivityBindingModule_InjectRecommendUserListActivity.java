/*
 * Registers how RecommendUserListActivity gets injected through dagger.android: the map entry
 * keyed by the activity class points to the factory of an activity-scoped subcomponent, which
 * Dagger builds and uses to inject the activity.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.message.recommend.user.RecommendUserListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectRecommendUserListActivity.RecommendUserListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectRecommendUserListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  // Private, since the module holds only abstract bindings and is never instantiated.
  private ActivityBindingModule_InjectRecommendUserListActivity() {}

  /**
   * Binds the mapping of {@link RecommendUserListActivity} to {@link RecommendUserListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(RecommendUserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendUserListActivitySubcomponent.Factory builder);

  // Empty module list, so RecommendUserListActivity can inject only parent-graph bindings plus itself.
  @ActivityScoped
  @Subcomponent()
  public interface RecommendUserListActivitySubcomponent extends AndroidInjector<RecommendUserListActivity> {

    /**
     * Dagger generates this factory, and the map entry above binds to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendUserListActivity> {}
  }
}
