/*
 * Declares how the add-article objects are supplied: the presenter interface is bound to
 * AddArticlePresenter, and the adapter is built by a static method, with both marked
 * activity-scoped.
 */
package com.obvenor.bellerex.module.album.add;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.detail2.SingleArticleAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import com.meituan.robust.PatchProxy;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddArticleModule {

  @ActivityScoped
  @Binds
  abstract AddArticleContract.Presenter bindCreateAlbumPresenter(AddArticlePresenter presenter);

  @ActivityScoped
  @Provides
  static SingleArticleAdapter provideArticleAdapter() {
    // On the normal path each call builds a new adapter, so any reuse within one activity comes
    // only from the scope annotation, not from this method.
    if (PatchProxy.isSupport(new Object[]{}, null, changeQuickRedirect, true, 2513, new Class[]{}, SingleArticleAdapter.class)) {
      return (SingleArticleAdapter) PatchProxy.accessDispatch(new Object[]{}, null, changeQuickRedirect, true, 2513, new Class[]{}, SingleArticleAdapter.class);
    }
    else {
      return new SingleArticleAdapter();
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
