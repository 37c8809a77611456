/*
 * Fills a MixArticleListFragment's injected fields from three stored providers. The Android
 * injector and presenter go through the base fragment's static helpers, and the MixArticle adapter
 * is written here. Every injectMembers call pulls a value from each provider, so instance sharing
 * depends entirely on the providers' scopes.
 */
package com.obvenor.bellerex.module.article.list.mix;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MixArticleListFragment_MembersInjector implements MembersInjector<MixArticleListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MixArticleListContract.Presenter> mPresenterProvider;

  /**
   * The fragment receives this adapter directly, and the presenter only reaches the list through
   * the view's setData.
   */
  private final Provider<ObjectAdapter<MixArticle>> mAdapterProvider;

  public MixArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MixArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider) {
    return new MixArticleListFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MixArticleListFragment instance) {
    // Base fields are set first and the adapter last, and all of them are fetched during this call
    // rather than in the constructor.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must not be private.
   */
  public static void injectAdapter(MixArticleListFragment instance,
      ObjectAdapter<MixArticle> adapter) {
    instance.adapter = adapter;
  }
}
