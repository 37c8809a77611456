/*
 * Binds the presenter contract to LabelFollowButtonPresenter, one instance per widget scope, for
 * injection into LabelFollowButton.
 */
package com.obvenor.bellerex.widget.labelfollow;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LabelFollowButtonModule {

  @WidgetScoped
  @Binds
  abstract LabelFollowButtonContract.Presenter bindLabelFollowButtonPresenter(LabelFollowButtonPresenter presenter);

}
