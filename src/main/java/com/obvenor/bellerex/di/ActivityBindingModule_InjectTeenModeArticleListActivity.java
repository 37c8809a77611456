/*
 * Makes TeenModeArticleListActivity injectable through dagger.android. The @Binds method puts this
 * subcomponent's factory into the class-keyed map, and injecting the activity builds a fresh
 * subcomponent that resolves dependencies from DefaultModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectTeenModeArticleListActivity.TeenModeArticleListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectTeenModeArticleListActivity {
  /**
   * The private constructor blocks instantiation, since Dagger only reads this class's
   * annotations.
   */
  private ActivityBindingModule_InjectTeenModeArticleListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TeenModeArticleListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeenModeArticleListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface TeenModeArticleListActivitySubcomponent extends AndroidInjector<TeenModeArticleListActivity> {
    /**
     * The inherited create call takes the activity itself, so the activity becomes a binding that
     * DefaultModule's providers can request inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeenModeArticleListActivity> {}
  }
}
