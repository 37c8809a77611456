/*
 * Fills the injectable fields of an ArticleEditFragment. injectMembers first gives the base
 * fragment its dispatching injector and an ArticleEditPresenter through
 * BaseFragment_MembersInjector. It then stores the ApiService and OkHttpClient providers as Lazy
 * wrappers. The static inject methods assign the fields directly, so those fields must be visible
 * within this package.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ArticleEditFragment_MembersInjector implements MembersInjector<ArticleEditFragment> {
  /**
   * One provider per injected value; the ApiService and OkHttpClient providers are wrapped later,
   * not stored as Lazy.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleEditPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProviderProvider;

  private final Provider<OkHttpClient> httpClientProviderProvider;

  public ArticleEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleEditPresenter> presenterProvider,
      Provider<ApiService> apiServiceProviderProvider,
      Provider<OkHttpClient> httpClientProviderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.apiServiceProviderProvider = apiServiceProviderProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
  }

  public static MembersInjector<ArticleEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleEditPresenter> presenterProvider,
      Provider<ApiService> apiServiceProviderProvider,
      Provider<OkHttpClient> httpClientProviderProvider) {
    return new ArticleEditFragment_MembersInjector(androidInjectorProvider, presenterProvider, apiServiceProviderProvider, httpClientProviderProvider);
  }

  @Override
  public void injectMembers(ArticleEditFragment instance) {
    // Each injectMembers call takes fresh values from these providers. If the presenter provider
    // builds a new presenter on each get, every injection receives its own.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy defers the provider until the first get() and returns that same instance
    // afterwards, so the fragment resolves the API service or HTTP client only when it first uses
    // it.
    injectApiServiceProvider(instance, DoubleCheck.lazy(apiServiceProviderProvider));
    injectHttpClientProvider(instance, DoubleCheck.lazy(httpClientProviderProvider));
  }

  /**
   * Static so a caller can set just this field on a fragment, without running the whole injector.
   */
  public static void injectApiServiceProvider(ArticleEditFragment instance, Lazy<ApiService> apiServiceProvider) {
    instance.apiServiceProvider = apiServiceProvider;
  }

  public static void injectHttpClientProvider(ArticleEditFragment instance, Lazy<OkHttpClient> httpClientProvider) {
    instance.httpClientProvider = httpClientProvider;
  }
}
