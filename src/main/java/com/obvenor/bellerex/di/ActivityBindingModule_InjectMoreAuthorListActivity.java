/*
 * Sets up a per-activity Dagger graph for MoreAuthorListActivity from DefaultModule and the parent
 * component, reached by looking up the activity's class in the injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectMoreAuthorListActivity.MoreAuthorListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMoreAuthorListActivity {
  private ActivityBindingModule_InjectMoreAuthorListActivity() {}

  /**
   * Dagger generates the factory implementation and uses it as this entry's value.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreAuthorListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreAuthorListActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings are shared inside one activity's graph, not across activities.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface MoreAuthorListActivitySubcomponent extends AndroidInjector<MoreAuthorListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreAuthorListActivity> {}
  }
}
