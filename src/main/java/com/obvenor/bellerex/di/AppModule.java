/*
 * Binds Context to the injected Application, so any request for Context receives the same
 * application object.
 */
package com.obvenor.bellerex.di;

import android.app.Application;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

@dagger.Module
public abstract class AppModule {
  public static ChangeQuickRedirect changeQuickRedirect;

    @Binds
    abstract Context bindContext(Application application);

}
