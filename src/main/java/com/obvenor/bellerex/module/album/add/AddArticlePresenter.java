/*
 * Loads an album's articles for the view attached through takeView and pushes the outcome back to
 * that view. loadData needs takeView to have run first, because it calls mView.bindToLifecycle()
 * straight away. The callbacks read mView again when the response or error arrives.
 */
package com.obvenor.bellerex.module.album.add;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AddArticlePresenter implements AddArticleContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ApiService mApiService;

  private AddArticleContract.View mView;

  @Inject
  AddArticlePresenter(ApiService apiService) {
    mApiService = apiService;
  }

  @Override
  public void takeView(AddArticleContract.View view) {
    mView = view;
  }

  @Override
  public void dropView() {
    // After this, a loadData call fails with a NullPointerException on mView until takeView is
    // called again.
    mView = null;
  }

  @Override
  public void loadData(int albumId) {
    if (PatchProxy.isSupport(new Object[]{new Integer(albumId)}, this, changeQuickRedirect, false, 2518, new Class[]{int.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(albumId)}, this, changeQuickRedirect, false, 2518, new Class[]{int.class}, void.class);

      return;
    }
    // The first three arguments are fixed, so only albumId varies between calls. Results are
    // delivered on the Android main thread, and the stream is tied to the view's lifecycle.
    mApiService.getAlbumArticles(1, 100, "0", albumId)
        .compose(mView.bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(pagination -> {
          if (PatchProxy.isSupport(new Object[]{pagination}, this, changeQuickRedirect, false, 2521, new Class[]{Pagination.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{pagination}, this, changeQuickRedirect, false, 2521, new Class[]{Pagination.class}, void.class);

            return;
          }
          mView.setData(pagination.getData());
        }, e -> {
          if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 2520, new Class[]{Throwable.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 2520, new Class[]{Throwable.class}, void.class);

            return;
          }
          // ThrowableHandler receives the error before the view is told about it.
          ThrowableHandler.handle(e);
          mView.setDataError(e);
        });
  }
}
