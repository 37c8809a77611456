/*
 * Supplies the injector for BookFollowTextView. A class-keyed map entry points to this
 * subcomponent's factory, and each injection creates a new subcomponent from BookFollowModule plus
 * the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.bookfollow.BookFollowModule;
import com.obvenor.bellerex.widget.bookfollow.BookFollowTextView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectBookFollowTextView.BookFollowTextViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectBookFollowTextView {
  private WidgetBindingModule_InjectBookFollowTextView() {}

  /**
   * Dispatch looks the instance up by its exact class. Without this entry, injecting a
   * BookFollowTextView fails with no injector factory bound.
   */
  @Binds
  @IntoMap
  @ClassKey(BookFollowTextView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookFollowTextViewSubcomponent.Factory builder);

  @Subcomponent(modules = BookFollowModule.class)
  @WidgetScoped
  public interface BookFollowTextViewSubcomponent extends AndroidInjector<BookFollowTextView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookFollowTextView> {}
  }
}
