/*
 * Provides the injector for BookReplyEditActivity: a subcomponent that installs
 * BookReplyEditModule, with its factory placed in the dagger.android map under
 * BookReplyEditActivity.class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.comment2.edit.BookReplyEditActivity;
import com.obvenor.bellerex.module.comment2.edit.BookReplyEditModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectBookReplyEditActivity.BookReplyEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectBookReplyEditActivity {
  private ActivityBindingModule_InjectBookReplyEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookReplyEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookReplyEditActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in BookReplyEditModule get one instance per subcomponent.
   */
  @Subcomponent(modules = BookReplyEditModule.class)
  @ActivityScoped
  public interface BookReplyEditActivitySubcomponent extends AndroidInjector<BookReplyEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookReplyEditActivity> {}
  }
}
