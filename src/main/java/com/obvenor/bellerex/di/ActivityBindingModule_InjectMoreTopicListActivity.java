/*
 * Registers MoreTopicListActivity for member injection: the injector map maps its class to a
 * factory, and each factory call builds a child graph with DefaultModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectMoreTopicListActivity.MoreTopicListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMoreTopicListActivity {
  private ActivityBindingModule_InjectMoreTopicListActivity() {}

  /**
   * Duplicate keys for this class anywhere in the same component fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreTopicListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreTopicListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface MoreTopicListActivitySubcomponent extends AndroidInjector<MoreTopicListActivity> {
    /**
     * create() receives the activity and returns the injector that fills it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreTopicListActivity> {}
  }
}
