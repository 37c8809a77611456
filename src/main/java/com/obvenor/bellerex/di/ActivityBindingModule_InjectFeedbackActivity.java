/*
 * Ties FeedbackActivity to a subcomponent whose factory sits in the activity-class-keyed injector
 * map. Each time a FeedbackActivity is injected, a subcomponent is built from FeedbackModule plus
 * the inherited parent bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.settings.feedback.FeedbackActivity;
import com.obvenor.bellerex.module.settings.feedback.FeedbackModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * If another installed module also binds a factory under FeedbackActivity's class key, Dagger
 * rejects the graph because the map key is duplicated.
 */
@dagger.Module(subcomponents = {ActivityBindingModule_InjectFeedbackActivity.FeedbackActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectFeedbackActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectFeedbackActivity() {}

  /**
   * Binds the mapping of {@link FeedbackActivity} to {@link FeedbackActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {FeedbackModule.class})
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
  }
}
