/*
 * Dagger binding that supplies UserFollowButtonPresenter wherever the contract's Presenter is
 * injected, with the instance kept within the widget scope.
 */
package com.obvenor.bellerex.widget.userfollow;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserFollowButtonModule {

  @WidgetScoped
  @Binds
  abstract UserFollowButtonContract.Presenter bindFollowButtonPresenter(UserFollowButtonPresenter presenter);

}
