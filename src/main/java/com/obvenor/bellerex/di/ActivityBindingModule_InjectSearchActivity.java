/*
 * Adds SearchActivity to the class-keyed injector map. Its subcomponent factory is looked up by
 * activity class. The factory creates a subcomponent built from SearchModule and the parent's
 * bindings, and that subcomponent then injects the activity.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.search.SearchModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSearchActivity {
  private ActivityBindingModule_InjectSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SearchModule.class)
  @ActivityScoped
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    /**
     * create(instance) receives the SearchActivity being injected and binds it into the new
     * subcomponent. This lets SearchModule bindings depend on the activity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
