/*
 * Fills the dependency fields of an ArticleDetailActivity from Dagger providers. create builds the
 * injector around eight providers; injectMembers hands the three base-activity values to
 * BaseActivity_MembersInjector, then wraps each of the five fragment providers in a Lazy and
 * stores it on the activity. The base values are fetched with get() during injection, but a
 * fragment is only built when the activity first calls get() on its Lazy. create and both
 * injectMembers overloads first offer the call to PatchProxy and return its result when the
 * redirect reports support.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector {
    /**
     * Static hook read by PatchProxy.proxy; while it is null, the proxy reports no support and
     * each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again;
   * whether get() returns a shared object or a new one depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArticleDetailContract.Presenter> mPresenterProvider;

  private final Provider<TextArticleDetailFragment> textFragmentProvider;

  private final Provider<VideoStreamDetailFragment> videoStreamFragmentProvider;

  private final Provider<AudioArticleDetailFragment> audioFragmentProvider;

  private final Provider<VideoArticleDetailFragment> videoFragmentProvider;

  private final Provider<TopicArticleDetailFragment> topicFragmentProvider;

  /**
   * Stores the eight providers without checking them for null, so a null provider only fails
   * later, at the first injectMembers call that uses it.
   */
  public ArticleDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider,
      Provider<TextArticleDetailFragment> textFragmentProvider,
      Provider<VideoStreamDetailFragment> videoStreamFragmentProvider,
      Provider<AudioArticleDetailFragment> audioFragmentProvider,
      Provider<VideoArticleDetailFragment> videoFragmentProvider,
      Provider<TopicArticleDetailFragment> topicFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.textFragmentProvider = textFragmentProvider;
    this.videoStreamFragmentProvider = videoStreamFragmentProvider;
    this.audioFragmentProvider = audioFragmentProvider;
    this.videoFragmentProvider = videoFragmentProvider;
    this.topicFragmentProvider = topicFragmentProvider;
  }

  /**
   * Static entry point for building the injector; unless redirected, it passes the eight providers
   * to the constructor in the same order they arrive.
   */
  public static MembersInjector<ArticleDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider,
      Provider<TextArticleDetailFragment> textFragmentProvider,
      Provider<VideoStreamDetailFragment> videoStreamFragmentProvider,
      Provider<AudioArticleDetailFragment> audioFragmentProvider,
      Provider<VideoArticleDetailFragment> videoFragmentProvider,
      Provider<TopicArticleDetailFragment> topicFragmentProvider) {
    // Hands all eight arguments and their erased parameter types to PatchProxy; the null target
    // marks this as a static call.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, textFragmentProvider, videoStreamFragmentProvider, audioFragmentProvider, videoFragmentProvider, topicFragmentProvider}, null, changeQuickRedirect, true, 2768, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<ArticleDetailActivity>) result.result;
    }

    return new ArticleDetailActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, textFragmentProvider, videoStreamFragmentProvider, audioFragmentProvider, videoFragmentProvider, topicFragmentProvider);
  }

  /**
   * Untyped override required by the raw MembersInjector interface; it casts and delegates, so any
   * argument that is not an ArticleDetailActivity throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2770, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    injectMembers((ArticleDetailActivity) instance);
  }

  /**
   * The three base providers are called immediately, so a failing preferences or presenter binding
   * surfaces during injection. The five fragment providers are not called here, so a failing
   * fragment binding only surfaces when the activity first reads that Lazy.
   */
  public void injectMembers(ArticleDetailActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2769, new Class[]{ArticleDetailActivity.class}, void.class).isSupported) {
      return;
    }
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter goes through the base-activity setter, so the activity sees it as the field
    // its base class declares.
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy makes the first get() on the Lazy call the provider, and every later get()
    // on that Lazy return the same fragment.
    injectTextFragmentProvider(instance, DoubleCheck.lazy(textFragmentProvider));
    injectVideoStreamFragmentProvider(instance, DoubleCheck.lazy(videoStreamFragmentProvider));
    injectAudioFragmentProvider(instance, DoubleCheck.lazy(audioFragmentProvider));
    injectVideoFragmentProvider(instance, DoubleCheck.lazy(videoFragmentProvider));
    injectTopicFragmentProvider(instance, DoubleCheck.lazy(topicFragmentProvider));
  }

  /**
   * Static setter that writes straight into the activity's field, so that field must be visible
   * from this package; the four setters below do the same for the other fragment types.
   */
  public static void injectTextFragmentProvider(ArticleDetailActivity instance,
      Lazy<TextArticleDetailFragment> textFragmentProvider) {
    instance.textFragmentProvider = textFragmentProvider;
  }

  public static void injectVideoStreamFragmentProvider(ArticleDetailActivity instance,
      Lazy<VideoStreamDetailFragment> videoStreamFragmentProvider) {
    instance.videoStreamFragmentProvider = videoStreamFragmentProvider;
  }

  public static void injectAudioFragmentProvider(ArticleDetailActivity instance,
      Lazy<AudioArticleDetailFragment> audioFragmentProvider) {
    instance.audioFragmentProvider = audioFragmentProvider;
  }

  public static void injectVideoFragmentProvider(ArticleDetailActivity instance,
      Lazy<VideoArticleDetailFragment> videoFragmentProvider) {
    instance.videoFragmentProvider = videoFragmentProvider;
  }

  public static void injectTopicFragmentProvider(ArticleDetailActivity instance,
      Lazy<TopicArticleDetailFragment> topicFragmentProvider) {
    instance.topicFragmentProvider = topicFragmentProvider;
  }
}
