/*
 * Wires BookCommentEditActivity into dagger.android: the subcomponent installs
 * BookCommentEditModule, and its factory enters the injector map under
 * BookCommentEditActivity.class, so injecting the activity builds that subcomponent.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditActivity;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectBookCommentEditActivity.BookCommentEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectBookCommentEditActivity {
  /**
   * Private: the class exists only for its annotations.
   */
  private ActivityBindingModule_InjectBookCommentEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookCommentEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookCommentEditActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings from BookCommentEditModule are shared only inside the subcomponent built for a
   * single activity injection.
   */
  @Subcomponent(modules = BookCommentEditModule.class)
  @ActivityScoped
  public interface BookCommentEditActivitySubcomponent extends AndroidInjector<BookCommentEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookCommentEditActivity> {}
  }
}
