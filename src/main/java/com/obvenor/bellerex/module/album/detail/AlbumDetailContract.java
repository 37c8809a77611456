/*
 * Pairs the album-detail presenter with its view. The presenter loads one album and its paged
 * articles, changes which articles the album holds and deletes it, then reports each outcome
 * through the view's setters and result callbacks. The view also supplies the lifecycle,
 * loading-dialog, refresh-layout and page-state bindings that the presenter composes onto its
 * requests.
 */
package com.obvenor.bellerex.module.album.detail;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface AlbumDetailContract {
  interface Presenter extends BasePresenter<View> {
    String getAlbumId();
    
    String getOwnId();
    
    /**
     * sort is the order asked of the server, refresh restarts paging at the first page, and
     * isPageState chooses the page-state binding over the refresh layout.
     */
    void loadData(int sort, boolean refresh, boolean isPageState);
    
    void loadAlbum(boolean refresh);
    
    void loadArticles(int sort, boolean refresh);
    
    void addArticles(String[] articleIds);
    
    void removeArticles(String[] articleIds);
    
    void deleteAlbum();
    
    void sortArticle(String articleId, int sort);

    /**
     * Loads the listed articles again, as the album now holds them, in place of the list.
     */
    void updateArticles(List<Article> articles);
  }
  
  interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider, RefreshLayoutProvider, PageStateProvider {
    void setAlbum(Album album, boolean refresh);
    
    void setAlbumError(Throwable e, boolean refresh);
    
    void setArticles(List<Article> articles, boolean refresh);
    
    void setArticlesError(Throwable e, boolean refresh);
    
    /**
     * Each of these result callbacks gets true when its request succeeds and false when it fails.
     */
    void addArticlesResult(boolean success);
    
    void removeArticlesResult(boolean success);
    
    void deleteAlbumResult(boolean success);
  }
}
