/*
 * Drives the album-detail view from ApiService requests for the one album id fixed at
 * construction. takeView must run before any load or edit, because each request composes the
 * view's bindings and reports back through the view. Article lists are paged: mPageIndex restarts
 * at 1 on refresh and rises by one after each successful page, and mSort keeps the last order for
 * updateArticles. Adding, removing and deleting show the loading dialog and report a boolean
 * outcome. Every failure passes through ThrowableHandler before the view is told.
 */
package com.obvenor.bellerex.module.album.detail;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AlbumDetailPresenter implements AlbumDetailContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private AlbumDetailContract.View mView;
  
  private ApiService mApiService;
  
  private String mAlbumId;
  
  private String mOwnId;
  
  /**
   * Next page to request, starting at 1; loadData and loadArticles share it. Example: a refresh
   * sets it to 1, a successful load moves it to 2, and the next load without refresh asks for page
   * 2.
   */
  private int mPageIndex = 1;
  
  /**
   * Rows per page for the paged loads; updateArticles uses its own count instead.
   */
  private int mPageSize = 30;

  /**
   * The order of the last article load, which updateArticles asks for again.
   */
  private int mSort;
  
  /**
   * albumId is "" when the intent had no id, and ownId is the account id from Preferences.
   */
  @Inject
  AlbumDetailPresenter(ApiService apiService, @Named("albumId") String albumId, @Named("ownId") String ownId) {
    this.mApiService = apiService;
    this.mAlbumId = albumId;
    this.mOwnId = ownId;
  }
  
  public String getAlbumId() {
    return this.mAlbumId;
  }
  
  public String getOwnId() {
    return this.mOwnId;
  }
  
  public void takeView(AlbumDetailContract.View view) {
    // The load and edit methods read mView when they are called to compose their bindings, so a
    // view must be taken before any of them runs.
    this.mView = view;
  }
  
  public void dropView() {
    this.mView = null;
  }
  
  public void loadData(int sort, boolean refresh, boolean isPageState) {
    if (PatchProxy.proxy(new Object[] { new Integer(sort), new Byte(refresh ? (byte) 1 : (byte) 0), new Byte(isPageState ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 2653, new Class[] { int.class, boolean.class, boolean.class }, void.class).isSupported) {
      return;
    } 
    // Only a refresh rewinds paging; otherwise the current mPageIndex fetches the next page.
    if (refresh)
      this.mPageIndex = 1; 
    this.mSort = sort;
    // combineLatest waits until both the album and the article page have emitted, then pairs them,
    // so one success callback sets both. If either request fails, the single error callback
    // reports the error to both album and articles. isPageState true binds the page-state layout;
    // false binds the refresh layout.
    Observable.combineLatest(this.mApiService.getAlbumDetail(this.mAlbumId), this.mApiService.getAlbumArticles(this.mPageIndex, this.mPageSize, this.mAlbumId, sort), (album, pagination) -> {
          PatchProxyResult result = PatchProxy.proxy(new Object[] { album, pagination }, null, changeQuickRedirect, true, 2675, new Class[] { Album.class, Pagination.class }, Pair.class);
          if (result.isSupported)
            return (Pair) result.result; 
          // Only the page's data list is kept; the other Pagination fields are dropped.
          return new Pair<>(album, pagination.getData());
        }).compose(this.mView.bindToLifecycle())
        .compose(isPageState ? this.mView.bindToPageStateLayout() : this.mView.bindToRefreshLayout())
        .subscribe(data -> {
              if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0), data }, this, changeQuickRedirect, false, 2674, new Class[] { boolean.class, Pair.class }, void.class).isSupported) {
                return;
              } 
              AlbumDetailPresenter.this.mView.setAlbum((Album) data.first, refresh);
              AlbumDetailPresenter.this.mView.setArticles((List) data.second, refresh);
              // The index is advanced only after a page is delivered, so a failed load asks for
              // the same page next time.
              AlbumDetailPresenter.this.mPageIndex++;
          }, e -> {
              if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0), e }, this, changeQuickRedirect, false, 2673, new Class[] { boolean.class, Throwable.class }, void.class).isSupported) {
                return;
              } 
              ThrowableHandler.handle(e);
              AlbumDetailPresenter.this.mView.setAlbumError(e, refresh);
              AlbumDetailPresenter.this.mView.setArticlesError(e, refresh);
          });
  }
  
  public void loadAlbum(final boolean refresh) {
    if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 2654, new Class[] { boolean.class }, void.class).isSupported) {
      return;
    } 
    // Loads the album alone and leaves the paging fields untouched; observeOn moves the result to
    // the main thread before the view is called.
    this.mApiService.getAlbumDetail(this.mAlbumId)
      .compose(this.mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(album -> {
            if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0), album }, this, changeQuickRedirect, false, 2672, new Class[] { boolean.class, Album.class }, void.class).isSupported) {
              return;
            } 
            AlbumDetailPresenter.this.mView.setAlbum(album, refresh);
        }, e -> {
            if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0), e }, this, changeQuickRedirect, false, 2671, new Class[] { boolean.class, Throwable.class }, void.class).isSupported) {
              return;
            } 
            ThrowableHandler.handle(e);
            AlbumDetailPresenter.this.mView.setAlbumError(e, refresh);
        });
  }
  
  public void loadArticles(int sort, final boolean refresh) {
    if (PatchProxy.proxy(new Object[] { new Integer(sort), new Byte(refresh ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 2655, new Class[] { int.class, boolean.class }, void.class).isSupported) {
      return;
    } 
    if (refresh)
      this.mPageIndex = 1; 
    this.mSort = sort;
    // Follows the same paging rules as loadData, but the album is not reloaded and only the
    // refresh layout is bound.
    this.mApiService.getAlbumArticles(this.mPageIndex, this.mPageSize, this.mAlbumId, sort)
      .compose(this.mView.bindToLifecycle()).compose(this.mView.bindToRefreshLayout())
      .subscribe(pagination -> {
            if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0), pagination }, this, changeQuickRedirect, false, 2670, new Class[] { boolean.class, Pagination.class }, void.class).isSupported) {
              return;
            } 
            AlbumDetailPresenter.this.mView.setArticles(pagination.getData(), refresh);
            // Example: after a refresh, page 1 loads and the index becomes 2, so the next call
            // without refresh asks for page 2 with a page size of 30.
            AlbumDetailPresenter.this.mPageIndex++;
        }, e -> {
            if (PatchProxy.proxy(new Object[] { new Byte(refresh ? (byte) 1 : (byte) 0), e }, this, changeQuickRedirect, false, 2669, new Class[] { boolean.class, Throwable.class }, void.class).isSupported) {
              return;
            } 
            ThrowableHandler.handle(e);
            // On an article failure the album shown is left as it is.
            AlbumDetailPresenter.this.mView.setArticlesError(e, refresh);
        });
  }
  
  public void addArticles(String[] articleIds) {
    if (PatchProxy.proxy(new Object[] { articleIds }, this, changeQuickRedirect, false, 2656, new Class[] { String[].class }, void.class).isSupported) {
      return;
    } 
    // Builds one editAlbumArticle request for each id, each carrying this album's id.
    List<Observable<NoResult>> requests = new ArrayList<>();
    for (String id : articleIds)
      requests.add(this.mApiService.editAlbumArticle(this.mAlbumId, id)); 
    // The combiner ignores the values and yields true once every request has emitted, and a
    // failure of any request reaches the error callback as false. With an empty id array the
    // combined stream completes without emitting, so neither callback runs.
    Observable.combineLatest(requests, objects -> {
          PatchProxyResult result = PatchProxy.proxy(new Object[] { objects }, null, changeQuickRedirect, true, 2668, new Class[] { Object[].class }, Boolean.class);
          if (result.isSupported)
            return (Boolean) result.result; 
          return Boolean.valueOf(true);
        }).compose(this.mView.bindToLifecycle())
      .compose(this.mView.bindToLoadingDialog())
      .subscribe(result -> {
            if (PatchProxy.proxy(new Object[] { result }, this, changeQuickRedirect, false, 2667, new Class[] { Boolean.class }, void.class).isSupported) {
              return;
            } 
            AlbumDetailPresenter.this.mView.addArticlesResult(result.booleanValue());
        }, e -> {
            if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect, false, 2666, new Class[] { Throwable.class }, void.class).isSupported) {
              return;
            } 
            ThrowableHandler.handle(e);
            AlbumDetailPresenter.this.mView.addArticlesResult(false);
        });
  }
  
  public void removeArticles(String[] articleIds) {
    if (PatchProxy.proxy(new Object[] { articleIds }, this, changeQuickRedirect, false, 2657, new Class[] { String[].class }, void.class).isSupported) {
      return;
    } 
    List<Observable<NoResult>> requests = new ArrayList<>();
    // Removal sends the literal album id "0" through the same edit request that addArticles uses.
    // Otherwise it behaves like addArticles, including the empty-array and failure cases.
    for (String id : articleIds)
      requests.add(this.mApiService.editAlbumArticle("0", id)); 
    Observable.combineLatest(requests, objects -> {
          PatchProxyResult result = PatchProxy.proxy(new Object[] { objects }, null, changeQuickRedirect, true, 2665, new Class[] { Object[].class }, Boolean.class);
          if (result.isSupported)
            return (Boolean) result.result; 
          return Boolean.valueOf(true);
        }).compose(this.mView.bindToLifecycle())
      .compose(this.mView.bindToLoadingDialog())
      .subscribe(result -> {
            if (PatchProxy.proxy(new Object[] { result }, this, changeQuickRedirect, false, 2664, new Class[] { Boolean.class }, void.class).isSupported) {
              return;
            } 
            AlbumDetailPresenter.this.mView.removeArticlesResult(result.booleanValue());
        }, e -> {
            if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect, false, 2663, new Class[] { Throwable.class }, void.class).isSupported) {
              return;
            } 
            ThrowableHandler.handle(e);
            AlbumDetailPresenter.this.mView.removeArticlesResult(false);
        });
  }
  
  public void deleteAlbum() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2658, new Class[0], void.class).isSupported) {
      return;
    } 
    // The emitted NoResult is not read; any emission counts as success.
    this.mApiService.deleteAlbum(this.mAlbumId)
      .compose(this.mView.bindToLifecycle())
      .compose(this.mView.bindToLoadingDialog())
      .subscribe(result -> {
            if (PatchProxy.proxy(new Object[] { result }, this, changeQuickRedirect, false, 2662, new Class[] { NoResult.class }, void.class).isSupported) {
              return;
            } 
            AlbumDetailPresenter.this.mView.deleteAlbumResult(true);
        }, e -> {
            if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect, false, 2661, new Class[] { Throwable.class }, void.class).isSupported) {
              return;
            } 
            ThrowableHandler.handle(e);
            AlbumDetailPresenter.this.mView.deleteAlbumResult(false);
        });
  }
  
  public void sortArticle(String articleId, int sort) {
    if (PatchProxy.proxy(new Object[] { articleId, new Integer(sort) }, this, changeQuickRedirect, false, 2659, new Class[] { String.class, int.class }, void.class).isSupported) {
      return;
    } 
    // No view callback follows, and the emitted result is discarded.
    this.mApiService.sortArticleInAlbum(articleId, sort)
      .compose(this.mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(result -> {});
  }
  
  /**
   * Only the count of articles is used, not their ids. Example: 45 listed rows with mSort 2 asks
   * for page 1 of size 45 in order 2. A failure is only passed to ThrowableHandler, and the shown
   * list stays as it is.
   */
  public void updateArticles(List<Article> articles) {
    if (PatchProxy.proxy(new Object[] { articles }, this, changeQuickRedirect, false, 2660, new Class[] { List.class }, void.class).isSupported) {
      return;
    } 
    // As many rows as are listed, from the first page in the last order, so that what changed
    // while an article was open (its likes, title or cover, or its leaving the album) shows. The
    // answer replaces the list; the next page still follows the pages loaded.
    this.mApiService.getAlbumArticles(1, articles.size(), this.mAlbumId, this.mSort)
      .compose(this.mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(pagination -> this.mView.setArticles(pagination.getData(), true), ThrowableHandler::handle);
  }
}
