/*
 * Gives ArticleEventListActivity an injector: a subcomponent over DefaultModule, the same module
 * several other activity subcomponents here install, with its factory bound into the map keyed by
 * ArticleEventListActivity.class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectArticleEventListActivity.ArticleEventListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectArticleEventListActivity {
  /**
   * Never instantiated; only its annotations matter.
   */
  private ActivityBindingModule_InjectArticleEventListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleEventListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleEventListActivitySubcomponent.Factory builder);

  /**
   * Because the module is shared, a change to DefaultModule's bindings reaches every activity that
   * installs it, not only this one.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface ArticleEventListActivitySubcomponent extends AndroidInjector<ArticleEventListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleEventListActivity> {}
  }
}
