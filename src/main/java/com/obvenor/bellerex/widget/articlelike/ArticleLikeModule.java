/*
 * Makes Dagger supply ArticleLikePresenter wherever the like contract's Presenter is requested,
 * scoped with WidgetScoped.
 */
package com.obvenor.bellerex.widget.articlelike;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleLikeModule {
  @WidgetScoped
  @Binds
  abstract ArticleLikeContract.Presenter bindArticleLikePresenter(ArticleLikePresenter presenter);
}
