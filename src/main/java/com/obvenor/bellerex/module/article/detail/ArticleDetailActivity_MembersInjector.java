package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills the injectable fields of ArticleDetailActivity from the providers passed in. This includes
 * the three fields declared on its base activity.
 */
public final class ArticleDetailActivity_MembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArticleDetailContract.Presenter> mPresenterProvider;

  private final Provider<TextArticleDetailFragment> mTextDetailFragmentProvider;

  private final Provider<ImageArticleDetailFragment> mImageDetailFragmentProvider;

  private final Provider<AudioArticleDetailFragment> mAudioDetailFragmentProvider;

  private final Provider<VideoArticleDetailFragment> mVideoDetailFragmentProvider;

  private final Provider<CommentTabListFragment> mCommentListFragmentProvider;

  private final Provider<String> mArticleIdProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider,
      Provider<TextArticleDetailFragment> mTextDetailFragmentProvider,
      Provider<ImageArticleDetailFragment> mImageDetailFragmentProvider,
      Provider<AudioArticleDetailFragment> mAudioDetailFragmentProvider,
      Provider<VideoArticleDetailFragment> mVideoDetailFragmentProvider,
      Provider<CommentTabListFragment> mCommentListFragmentProvider,
      Provider<String> mArticleIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTextDetailFragmentProvider = mTextDetailFragmentProvider;
    this.mImageDetailFragmentProvider = mImageDetailFragmentProvider;
    this.mAudioDetailFragmentProvider = mAudioDetailFragmentProvider;
    this.mVideoDetailFragmentProvider = mVideoDetailFragmentProvider;
    this.mCommentListFragmentProvider = mCommentListFragmentProvider;
    this.mArticleIdProvider = mArticleIdProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider,
      Provider<TextArticleDetailFragment> mTextDetailFragmentProvider,
      Provider<ImageArticleDetailFragment> mImageDetailFragmentProvider,
      Provider<AudioArticleDetailFragment> mAudioDetailFragmentProvider,
      Provider<VideoArticleDetailFragment> mVideoDetailFragmentProvider,
      Provider<CommentTabListFragment> mCommentListFragmentProvider,
      Provider<String> mArticleIdProvider) {
    // Every method here first asks PatchProxy. When the result is supported, its value replaces
    // the normal body, so a different injector can be returned instead of a new one.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mTextDetailFragmentProvider, mImageDetailFragmentProvider, mAudioDetailFragmentProvider, mVideoDetailFragmentProvider, mCommentListFragmentProvider, mArticleIdProvider}, null, changeQuickRedirect, true, 2768, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<ArticleDetailActivity>) result.result;
    }

    return new ArticleDetailActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mTextDetailFragmentProvider, mImageDetailFragmentProvider, mAudioDetailFragmentProvider, mVideoDetailFragmentProvider, mCommentListFragmentProvider, mArticleIdProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This untyped overload only casts and delegates. Passing anything other than an
    // ArticleDetailActivity throws ClassCastException unless PatchProxy intercepts the call first.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2770, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    injectMembers((ArticleDetailActivity) instance);
  }

  public void injectMembers(ArticleDetailActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2769, new Class[]{ArticleDetailActivity.class}, void.class).isSupported) {
      return;
    }
    // The base-class fields are set first through BaseActivity_MembersInjector. The presenter is
    // resolved eagerly, so its provider runs on every injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Fragments are wrapped in DoubleCheck.lazy, so none is built until the activity calls get().
    // After that, each wrapper keeps returning the same instance. Every injection creates fresh
    // wrappers.
    injectMTextDetailFragmentProvider(instance, DoubleCheck.lazy(mTextDetailFragmentProvider));
    injectMImageDetailFragmentProvider(instance, DoubleCheck.lazy(mImageDetailFragmentProvider));
    injectMAudioDetailFragmentProvider(instance, DoubleCheck.lazy(mAudioDetailFragmentProvider));
    injectMVideoDetailFragmentProvider(instance, DoubleCheck.lazy(mVideoDetailFragmentProvider));
    injectMCommentListFragmentProvider(instance, DoubleCheck.lazy(mCommentListFragmentProvider));
    // The article id is read eagerly. Through the module's binding it is never null, because a
    // missing extra becomes an empty string.
    injectMArticleId(instance, mArticleIdProvider.get());
  }

  public static void injectMTextDetailFragmentProvider(ArticleDetailActivity instance,
      Lazy<TextArticleDetailFragment> mTextDetailFragmentProvider) {
    instance.mTextDetailFragmentProvider = mTextDetailFragmentProvider;
  }

  public static void injectMImageDetailFragmentProvider(ArticleDetailActivity instance,
      Lazy<ImageArticleDetailFragment> mImageDetailFragmentProvider) {
    instance.mImageDetailFragmentProvider = mImageDetailFragmentProvider;
  }

  public static void injectMAudioDetailFragmentProvider(ArticleDetailActivity instance,
      Lazy<AudioArticleDetailFragment> mAudioDetailFragmentProvider) {
    instance.mAudioDetailFragmentProvider = mAudioDetailFragmentProvider;
  }

  public static void injectMVideoDetailFragmentProvider(ArticleDetailActivity instance,
      Lazy<VideoArticleDetailFragment> mVideoDetailFragmentProvider) {
    instance.mVideoDetailFragmentProvider = mVideoDetailFragmentProvider;
  }

  public static void injectMCommentListFragmentProvider(ArticleDetailActivity instance,
      Lazy<CommentTabListFragment> mCommentListFragmentProvider) {
    instance.mCommentListFragmentProvider = mCommentListFragmentProvider;
  }

  @Named("articleId")
  public static void injectMArticleId(ArticleDetailActivity instance, String mArticleId) {
    instance.mArticleId = mArticleId;
  }
}
