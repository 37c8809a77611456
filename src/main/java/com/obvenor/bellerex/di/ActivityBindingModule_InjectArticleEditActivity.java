/*
 * Connects ArticleEditActivity to dependency injection through a subcomponent that installs
 * ArticleEditModule; the @Binds method places that subcomponent's factory in the map that
 * dagger.android searches by activity class when the activity is injected.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectArticleEditActivity.ArticleEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectArticleEditActivity {
  /**
   * Private so the class is never instantiated.
   */
  private ActivityBindingModule_InjectArticleEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleEditActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ArticleEditModule.class)
  @ActivityScoped
  public interface ArticleEditActivitySubcomponent extends AndroidInjector<ArticleEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleEditActivity> {}
  }
}
