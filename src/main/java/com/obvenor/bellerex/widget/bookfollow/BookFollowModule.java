/*
 * Tells Dagger to supply BookFollowPresenter wherever BookFollowContract.Presenter is requested,
 * scoped by WidgetScoped.
 */
package com.obvenor.bellerex.widget.bookfollow;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookFollowModule {

  @WidgetScoped
  @Binds
  abstract BookFollowContract.Presenter bindBookFollowPresenter(BookFollowPresenter presenter);
}
