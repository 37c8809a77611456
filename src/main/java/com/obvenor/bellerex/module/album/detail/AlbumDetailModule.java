/*
 * Supplies the album-detail screen's activity-scoped bindings: the presenter implementation, the
 * album id read from the launching intent, the account id from Preferences, and a new article
 * adapter. Each @Provides method first lets PatchProxy answer the call in its place.
 */
package com.obvenor.bellerex.module.album.detail;

import android.text.TextUtils;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.list.ArticleDoubleLineAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class AlbumDetailModule {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @Binds
  @ActivityScoped
  abstract AlbumDetailContract.Presenter bindCreateAlbumPresenter(AlbumDetailPresenter presenter);
  
  @ActivityScoped
  @Provides
  @Named("albumId")
  static String provideAlbumId(AlbumDetailActivity activity) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { activity }, null, changeQuickRedirect, true, 2638, new Class[] { AlbumDetailActivity.class }, String.class);
    if (result.isSupported) return (String) result.result; 
    // A missing or empty "albumId" extra becomes the empty string, so this binding is never null
    // and always passes its factory's non-null check. For example, an intent without the extra
    // yields "", and one carrying "a1" yields "a1".
    String albumId = activity.getIntent().getStringExtra("albumId");
    if (TextUtils.isEmpty(albumId)) {
      albumId = "";
    } else {
      return albumId;
    } 
    return albumId;
  }
  
  @ActivityScoped
  @Provides
  @Named("ownId")
  static String provideOwnId(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { preferences }, null, changeQuickRedirect, true, 2639, new Class[] { Preferences.class }, String.class);
    if (result.isSupported) return (String) result.result; 
    // The account id is passed on unchanged, so a null from Preferences would fail the non-null
    // check in this binding's factory.
    return preferences.getAccountId();
  }
  
  @ActivityScoped
  @Provides
  static ArticleDoubleLineAdapter provideArticleAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2640, new Class[0], ArticleDoubleLineAdapter.class);
    if (result.isSupported) return (ArticleDoubleLineAdapter) result.result; 
    return new ArticleDoubleLineAdapter();
  }
}
