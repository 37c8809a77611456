/*
 * Fills the injected fields of a SearchResultFragment: it holds one Provider per dependency and,
 * in injectMembers, takes the Android injector and the presenter from their providers and hands
 * them to the base fragment's injector helpers. The five list fragment providers are stored at
 * construction but are not read by injectMembers. Each public method first offers the call to
 * PatchProxy with the class's changeQuickRedirect. When the returned result reports isSupported,
 * that result is returned and the method body is skipped.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Gives the DispatchingAndroidInjector that the base fragment helper stores on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Gives the presenter that the base fragment helper stores; a new get happens on each
   * injectMembers call.
   */
  private final Provider<SearchResultContract.Presenter> mPresenterProvider;

  private final Provider<SearchAllListFragment> mSearchAllListFragmentProvider;

  private final Provider<SearchArticleListFragment> mArticleListFragmentProvider;

  private final Provider<SearchUserListFragment> mUserListFragmentProvider;

  private final Provider<SearchAlbumListFragment> mAlbumListFragmentProvider;

  private final Provider<SearchLabelListFragment> mLabelListFragmentProvider;

  /**
   * Only stores the seven providers; no provider is asked for a value here, so building an
   * injector does not create any dependency.
   */
  public SearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchResultContract.Presenter> mPresenterProvider,
      Provider<SearchAllListFragment> mSearchAllListFragmentProvider,
      Provider<SearchArticleListFragment> mArticleListFragmentProvider,
      Provider<SearchUserListFragment> mUserListFragmentProvider,
      Provider<SearchAlbumListFragment> mAlbumListFragmentProvider,
      Provider<SearchLabelListFragment> mLabelListFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSearchAllListFragmentProvider = mSearchAllListFragmentProvider;
    this.mArticleListFragmentProvider = mArticleListFragmentProvider;
    this.mUserListFragmentProvider = mUserListFragmentProvider;
    this.mAlbumListFragmentProvider = mAlbumListFragmentProvider;
    this.mLabelListFragmentProvider = mLabelListFragmentProvider;
  }

  /**
   * The entry point a component uses to get this injector. Unless a patch supplies one, it returns
   * a new injector that wraps exactly the providers passed in.
   */
  public static MembersInjector<SearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchResultContract.Presenter> mPresenterProvider,
      Provider<SearchAllListFragment> mSearchAllListFragmentProvider,
      Provider<SearchArticleListFragment> mArticleListFragmentProvider,
      Provider<SearchUserListFragment> mUserListFragmentProvider,
      Provider<SearchAlbumListFragment> mAlbumListFragmentProvider,
      Provider<SearchLabelListFragment> mLabelListFragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider,mPresenterProvider,mSearchAllListFragmentProvider,mArticleListFragmentProvider,mUserListFragmentProvider,mAlbumListFragmentProvider,mLabelListFragmentProvider}, null, changeQuickRedirect,true, 5480, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    
    return new SearchResultFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mSearchAllListFragmentProvider, mArticleListFragmentProvider, mUserListFragmentProvider, mAlbumListFragmentProvider, mLabelListFragmentProvider);
  }

  /**
   * Injects in a fixed order, the Android injector and then the presenter, each taken from its
   * provider at the moment of the call.
   */
  @Override
  public void injectMembers(SearchResultFragment instance) {
    // A patched call returns here before either helper runs, so the fragment's fields keep
    // whatever values they had.
    if(PatchProxy.proxy(new Object[]{instance}, this,changeQuickRedirect,false, 5481, new Class[]{SearchResultFragment.class}, void.class).isSupported){
      return;
    }


    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    // The presenter is only stored on the fragment here; nothing in this method calls it.
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());

    // The child list fragments are not fields of the fragment: its pager adapter finds or makes
    // them, so the providers above are not asked here.
  }
}
