/*
 * Fills the injected fields of an ArticlePreviewActivity from nine providers. The constructor or
 * create stores the providers. injectMembers then sets the base activity's android injector,
 * preferences and presenter through BaseActivity's injector, wraps the four fragment providers in
 * DoubleCheck.lazy and assigns them, and finally sets mPreferences and mPublishBody. Preferences
 * come through two separate providers: one feeds the base class field and the other feeds the
 * activity's own mPreferences. Every method except the static setters first offers its call to
 * PatchProxy and defers to it when a redirect accepts.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ArticlePreviewActivity_MembersInjector implements
    MembersInjector<ArticlePreviewActivity> {
  /**
   * Shared across instances; each isSupport guard here reads it to decide whether a call is
   * redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers, not values, are stored, so each injectMembers call fetches fresh values. The field
   * order matches the parameter order of both the constructor and create.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  /**
   * Feeds BaseActivity's preferences field. mPreferencesProvider below feeds the activity's own
   * field, and the two are fetched independently.
   */
  private final Provider<Preferences> preferencesProvider;
  private final Provider<DefaultPresenter> mPresenterProvider;
  /**
   * The four fragment providers are never called during injection. They are only wrapped in Lazy,
   * so no fragment is built until the activity asks for one.
   */
  private final Provider<TextArticlePreviewFragment> mTextPreviewFragmentProvider;
  private final Provider<ImageArticlePreviewFragment> mImagePreviewFragmentProvider;
  private final Provider<AudioArticlePreviewFragment> mAudioPreviewFragmentProvider;
  private final Provider<VideoArticlePreviewFragment> mVideoPreviewFragmentProvider;
  private final Provider<Preferences> mPreferencesProvider;
  private final Provider<PublishBody> mPublishBodyProvider;

  /**
   * Keeps the providers exactly as given, with no checks on them.
   */
  public ArticlePreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> mPresenterProvider,
      Provider<TextArticlePreviewFragment> mTextPreviewFragmentProvider,
      Provider<ImageArticlePreviewFragment> mImagePreviewFragmentProvider,
      Provider<AudioArticlePreviewFragment> mAudioPreviewFragmentProvider,
      Provider<VideoArticlePreviewFragment> mVideoPreviewFragmentProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<PublishBody> mPublishBodyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTextPreviewFragmentProvider = mTextPreviewFragmentProvider;
    this.mImagePreviewFragmentProvider = mImagePreviewFragmentProvider;
    this.mAudioPreviewFragmentProvider = mAudioPreviewFragmentProvider;
    this.mVideoPreviewFragmentProvider = mVideoPreviewFragmentProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPublishBodyProvider = mPublishBodyProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping two of the same type, such
   * as the two Preferences providers, would still compile but would write each value to the wrong
   * field.
   */
  public static MembersInjector<ArticlePreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> mPresenterProvider,
      Provider<TextArticlePreviewFragment> mTextPreviewFragmentProvider,
      Provider<ImageArticlePreviewFragment> mImagePreviewFragmentProvider,
      Provider<AudioArticlePreviewFragment> mAudioPreviewFragmentProvider,
      Provider<VideoArticlePreviewFragment> mVideoPreviewFragmentProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<PublishBody> mPublishBodyProvider) {
    // The method is static, so the guard passes null as the receiver and true as the static flag.
    if (PatchProxy.isSupport(
        new Object[] {androidInjectorProvider, preferencesProvider, mPresenterProvider, 
            mTextPreviewFragmentProvider, mImagePreviewFragmentProvider, 
            mAudioPreviewFragmentProvider, mVideoPreviewFragmentProvider, 
            mPreferencesProvider, mPublishBodyProvider}, null, changeQuickRedirect, true, 5283, new Class[] {
          Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, 
          Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector<ArticlePreviewActivity>) PatchProxy
          .accessDispatch(new Object[] {androidInjectorProvider, preferencesProvider, 
              mPresenterProvider, mTextPreviewFragmentProvider, 
              mImagePreviewFragmentProvider, mAudioPreviewFragmentProvider, 
              mVideoPreviewFragmentProvider, mPreferencesProvider, mPublishBodyProvider}, 
              null, changeQuickRedirect, true, 5283, new Class[] {Provider.class, 
                  Provider.class, Provider.class, Provider.class, Provider.class, 
                  Provider.class, Provider.class, Provider.class, Provider.class}, 
                  MembersInjector.class);
    }
    return new ArticlePreviewActivity_MembersInjector(
        androidInjectorProvider, 
        preferencesProvider, 
        mPresenterProvider, 
        mTextPreviewFragmentProvider, 
        mImagePreviewFragmentProvider, 
        mAudioPreviewFragmentProvider, 
        mVideoPreviewFragmentProvider, 
        mPreferencesProvider, 
        mPublishBodyProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ArticlePreviewActivity instance) {

    if (PatchProxy.isSupport(new Object[] {instance},
    this, changeQuickRedirect, false, 5284, new Class[] {ArticlePreviewActivity.class},void.class)) {
          PatchProxy.accessDispatch(new Object[] {instance},
    this, changeQuickRedirect, false, 5284, new Class[] {ArticlePreviewActivity.class},void.class);
    } else {
      // Base-class fields go first, in the order BaseActivity's injector defines, followed by the
      // activity's own fields.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
      // DoubleCheck.lazy memoizes: the first get on the returned Lazy calls the provider, and
      // later gets return that same fragment. Each injection therefore yields at most one fragment
      // of each kind.
      injectMTextPreviewFragmentProvider(instance, DoubleCheck.lazy(mTextPreviewFragmentProvider));
      injectMImagePreviewFragmentProvider(
          instance, DoubleCheck.lazy(mImagePreviewFragmentProvider));
      injectMAudioPreviewFragmentProvider(
          instance, DoubleCheck.lazy(mAudioPreviewFragmentProvider));
      injectMVideoPreviewFragmentProvider(
          instance, DoubleCheck.lazy(mVideoPreviewFragmentProvider));
      // mPreferences and mPublishBody are fetched eagerly here, unlike the fragments. onCreate
      // finishes the activity if the body it receives is null.
      injectMPreferences(instance, mPreferencesProvider.get());
      injectMPublishBody(instance, mPublishBodyProvider.get());
    }

  }

  /**
   * The static setters write the fields directly, so those fields must stay non-private and in
   * this package. The setters skip the redirect guard.
   */
  public static void injectMTextPreviewFragmentProvider(ArticlePreviewActivity instance,
      Lazy<TextArticlePreviewFragment> mTextPreviewFragmentProvider) {
    instance.mTextPreviewFragmentProvider = mTextPreviewFragmentProvider;
  }

  public static void injectMImagePreviewFragmentProvider(ArticlePreviewActivity instance,
      Lazy<ImageArticlePreviewFragment> mImagePreviewFragmentProvider) {
    instance.mImagePreviewFragmentProvider = mImagePreviewFragmentProvider;
  }

  public static void injectMAudioPreviewFragmentProvider(ArticlePreviewActivity instance,
      Lazy<AudioArticlePreviewFragment> mAudioPreviewFragmentProvider) {
    instance.mAudioPreviewFragmentProvider = mAudioPreviewFragmentProvider;
  }

  public static void injectMVideoPreviewFragmentProvider(ArticlePreviewActivity instance,
      Lazy<VideoArticlePreviewFragment> mVideoPreviewFragmentProvider) {
    instance.mVideoPreviewFragmentProvider = mVideoPreviewFragmentProvider;
  }

  /**
   * Sets only the activity's own mPreferences; the base class field is set separately from
   * preferencesProvider.
   */
  public static void injectMPreferences(ArticlePreviewActivity instance,
      Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * The body set here is what onCreate checks and then converts into the previewed Article.
   */
  public static void injectMPublishBody(ArticlePreviewActivity instance,
      PublishBody mPublishBody) {
    instance.mPublishBody = mPublishBody;
  }
}
