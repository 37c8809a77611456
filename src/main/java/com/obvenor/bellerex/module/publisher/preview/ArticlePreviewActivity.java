/*
 * Shows how a draft will look once it is published. onCreate takes the injected PublishBody, and
 * parseArticleByBody turns it into an Article whose author comes from the cached IM profile of the
 * signed-in account. That work is subscribed on the io scheduler, and the result reaches setData
 * on the main thread. setData picks one of four lazily created preview fragments by article type,
 * sets the status bar style, hands the article to the fragment and places the fragment in the
 * container view. The subscription is kept in mParseDisposable so that onDestroy can cut it off.
 */
package com.obvenor.bellerex.module.publisher.preview;

import android.os.Bundle;
import android.util.Log;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ArticlePreviewActivity extends BaseActivity<DefaultPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final String TAG = ArticlePreviewActivity.class.getSimpleName();

  @Inject
  Preferences mPreferences;
  @Inject
  PublishBody mPublishBody;
  /**
   * Lazy wrappers mean only the fragment that matches the article type is ever created.
   */
  @Inject
  Lazy<TextArticlePreviewFragment> mTextPreviewFragmentProvider;
  @Inject
  Lazy<ImageArticlePreviewFragment> mImagePreviewFragmentProvider;
  @Inject
  Lazy<AudioArticlePreviewFragment> mAudioPreviewFragmentProvider;
  @Inject
  Lazy<VideoArticlePreviewFragment> mVideoPreviewFragmentProvider;

  /**
   * The fragment currently shown; setData assigns it.
   */
  BaseArticleDetailFragment mFragment;

  /**
   * Holds the parse subscription so onDestroy can dispose of it.
   */
  private Disposable mParseDisposable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[] {savedInstanceState},
    this, changeQuickRedirect, false, 5278, new Class[] {Bundle.class},void.class)) {
          PatchProxy.accessDispatch(new Object[] {savedInstanceState},
    this, changeQuickRedirect, false, 5278, new Class[] {Bundle.class},void.class);
    } else {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_article_preview);
      // Without a body there is nothing to preview, so the screen closes, and the return skips the
      // subscription.
      if (mPublishBody == null) {
        Log.e(TAG, "mPublishBody == null");
        finish();
        return;
      }
      // 将内容转换成 Article
      mParseDisposable = parseArticleByBody(mPublishBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::setData);
    }
  }

  @Override
  public void onDestroy() {
    // Disposing stops a late result from reaching setData after the activity is gone. The null
    // check covers the early finish in onCreate, where no subscription was made.
    if (mParseDisposable != null) {
      mParseDisposable.dispose();
    }
    super.onDestroy();
  }

  private void setData(Article data) {
    if (PatchProxy.isSupport(new Object[] {data},
    this, changeQuickRedirect, false, 5279, new Class[] {Article.class},void.class)) {
          PatchProxy.accessDispatch(new Object[] {data},
    this, changeQuickRedirect, false, 5279, new Class[] {Article.class},void.class);
    } else {
      // Types 1 and 5 get the image preview, 3 audio and 4 video; 0, 2 and any other value fall
      // back to text. Example: type 5 selects the image fragment with setStatusBarDarkTheme(this,
      // true).
      switch (data.getType()) {
        case 1:
        case 5:
          // 图片，设置亮色状态栏
          StatusBarUtils.setStatusBarDarkTheme(this, true);
          mFragment = mImagePreviewFragmentProvider.get();
          break;
        case 3:
          // 音频，设置暗色状态栏
          StatusBarUtils.setStatusBarDarkTheme(this, false);
          mFragment = mAudioPreviewFragmentProvider.get();
          break;
        case 4:
          // 视频，设置暗色状态栏
          StatusBarUtils.setStatusBarDarkTheme(this, false);
          mFragment = mVideoPreviewFragmentProvider.get();
          break;
        case 0:
        case 2:
        default:
          // 文字，设置亮色状态栏
          StatusBarUtils.setStatusBarDarkTheme(this, true);
          mFragment = mTextPreviewFragmentProvider.get();
          break;
      }
      // The article is handed over before the transaction, so the fragment already holds it when
      // it is attached.
      mFragment.setData(data);
      // commitAllowingStateLoss lets the transaction go through even after the activity state has
      // been saved, at the cost of possibly losing it on restore.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, mFragment)
          .commitAllowingStateLoss();
    }
  }

  private Observable<Article> parseArticleByBody(PublishBody publishBody) {
    if (PatchProxy.isSupport(new Object[] {publishBody},
        this,changeQuickRedirect, false, 5280, new Class[] {PublishBody.class}, Observable.class)) {
      return (Observable)PatchProxy.accessDispatch(new Object[] {publishBody},
        this,changeQuickRedirect, false, 5280, new Class[] {PublishBody.class}, Observable.class);
    }
    // Read on the calling thread when the chain is built in onCreate, not later when it is
    // subscribed.
    String accountId = mPreferences.getAccountId();
    // Each user the cache source emits produces one Article downstream, because the flatMap wraps
    // a single article in Observable.just.
    return IMProfileCache.getInstance(this)
        .obtainCachedUser(accountId)
        .map(imKitUser -> {
          if (PatchProxy.isSupport(new Object[] {imKitUser},
              null,changeQuickRedirect, true, 5282, new Class[] {IMKitUser.class}, User.Simplify.class)) {
            return (User.Simplify)PatchProxy.accessDispatch(new Object[] {imKitUser},
              null,changeQuickRedirect, true, 5282, new Class[] {IMKitUser.class}, User.Simplify.class);
          }
          // Copies the IM profile into the author shape the Article expects; the profile's name
          // maps to nickname and its type maps to userType.
          User.Simplify simplify = new User.Simplify();
          simplify.setUserId(imKitUser.getUserId());
          simplify.setAvatarFrame(imKitUser.getAvatarFrame());
          simplify.setAvatarUrl(imKitUser.getAvatarUrl());
          simplify.setField(imKitUser.getField());
          simplify.setNickname(imKitUser.getName());
          simplify.setLevel(imKitUser.getLevel());
          simplify.setUserType(imKitUser.getType());
          return simplify;
        })
        .flatMap(simplify ->{
          if (PatchProxy.isSupport(new Object[] {publishBody,simplify},
              null,changeQuickRedirect, true, 5281, new Class[] {PublishBody.class,User.Simplify.class}, ObservableSource.class)) {
            return (ObservableSource)PatchProxy.accessDispatch(new Object[] {publishBody,simplify},
              null,changeQuickRedirect, true, 5281, new Class[] {PublishBody.class,User.Simplify.class}, ObservableSource.class);
          }
          // A new Article is built from the body on each emission, then given the author and two
          // fixed values: 1 unlock coin and a creation time from SyncTime.
          Article currentArticle =
          PublishBodyUtils.convertToArticle(publishBody);
          currentArticle.setAuthor(simplify);
          // 解锁金币
          currentArticle.setUnlockCoins(1);
          // 创建时间
          currentArticle.setCreateTimeInMs(SyncTime.getInstance().getTime());
          return Observable.just(currentArticle);
        });
  }
}
