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
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleEditPresenter> presenterProvider;

  private final Provider<ApiService> dataProviderProvider;

  private final Provider<OkHttpClient> imageUploaderProviderProvider;

  public ArticleEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleEditPresenter> presenterProvider,
      Provider<ApiService> dataProviderProvider,
      Provider<OkHttpClient> imageUploaderProviderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.imageUploaderProviderProvider = imageUploaderProviderProvider;
  }

  public static MembersInjector<ArticleEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleEditPresenter> presenterProvider,
      Provider<ApiService> dataProviderProvider,
      Provider<OkHttpClient> imageUploaderProviderProvider) {
    return new ArticleEditFragment_MembersInjector(androidInjectorProvider, presenterProvider, dataProviderProvider, imageUploaderProviderProvider);
  }

  @Override
  public void injectMembers(ArticleEditFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDataProvider(instance, DoubleCheck.lazy(dataProviderProvider));
    injectImageUploaderProvider(instance, DoubleCheck.lazy(imageUploaderProviderProvider));
  }

  public static void injectDataProvider(ArticleEditFragment instance, Lazy<ApiService> dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectImageUploaderProvider(ArticleEditFragment instance, Lazy<OkHttpClient> imageUploaderProvider) {
    instance.imageUploaderProvider = imageUploaderProvider;
  }
}
