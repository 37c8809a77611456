/*
 * Tells Dagger to supply BookPushPresenter wherever BookPushContract.Presenter is requested,
 * scoped by WidgetScoped.
 */
package com.obvenor.bellerex.widget.bookpush;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookPushModule {

  @WidgetScoped
  @Binds
  abstract BookPushContract.Presenter bindBookPushPresenter(BookPushPresenter presenter);
}
