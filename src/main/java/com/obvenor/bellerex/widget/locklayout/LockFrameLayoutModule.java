package com.obvenor.bellerex.widget.locklayout;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

/**
 * Serves both LockFrameLayout and LockContentLayout (di/WidgetBindingModule): one presenter per
 * injected layout.
 */
@Module
public abstract class LockFrameLayoutModule {
  @WidgetScoped
  @Binds
  abstract LockContract.Presenter bindLockPresenter(LockPresenter lockPresenter);
}
