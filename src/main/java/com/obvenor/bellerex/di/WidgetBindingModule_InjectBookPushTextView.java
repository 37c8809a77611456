/*
 * Connects BookPushTextView to a WidgetScoped injector subcomponent built with BookPushModule,
 * chosen by class key from the factory map of the component that includes this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.bookpush.BookPushModule;
import com.obvenor.bellerex.widget.bookpush.BookPushTextView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectBookPushTextView.BookPushTextViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectBookPushTextView {
  private WidgetBindingModule_InjectBookPushTextView() {}

  @Binds
  @IntoMap
  @ClassKey(BookPushTextView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookPushTextViewSubcomponent.Factory builder);

  /**
   * The order of annotations on a type does not matter. The scope is WidgetScoped, so scoped
   * bindings last as long as the subcomponent of this one view.
   */
  @Subcomponent(modules = BookPushModule.class)
  @WidgetScoped
  public interface BookPushTextViewSubcomponent extends AndroidInjector<BookPushTextView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookPushTextView> {}
  }
}
