/*
 * Makes Dagger supply ArticleFollowPresenter wherever the follow contract's Presenter is
 * requested, scoped with WidgetScoped.
 */
package com.obvenor.bellerex.widget.articlefollow;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleFollowModule {
  @WidgetScoped
  @Binds
  abstract ArticleFollowContract.Presenter bindArticleFollowPresenter(ArticleFollowPresenter followPresenter);
}
