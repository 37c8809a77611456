/*
 * Declares how BookDetailActivity is injected: an @ActivityScoped subcomponent over
 * BookDetailModule, whose factory is bound into the map keyed by activity class that
 * dagger.android consults.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectBookDetailActivity.BookDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectBookDetailActivity {
  /**
   * Not meant to be instantiated.
   */
  private ActivityBindingModule_InjectBookDetailActivity() {}

  /**
   * Binding the same activity class twice in one component gives a duplicate map key, which Dagger
   * rejects at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(BookDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BookDetailModule.class)
  @ActivityScoped
  public interface BookDetailActivitySubcomponent extends AndroidInjector<BookDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookDetailActivity> {}
  }
}
