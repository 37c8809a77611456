/*
 * Binds ArticlePushPresenter as the push contract's Presenter, one instance per widget scope.
 */
package com.obvenor.bellerex.widget.articlepush;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticlePushModule {
  @WidgetScoped
  @Binds
  abstract ArticlePushContract.Presenter bindArticlePushPresenter(ArticlePushPresenter pushPresenter);
}
