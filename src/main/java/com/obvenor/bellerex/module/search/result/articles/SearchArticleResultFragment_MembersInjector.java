/*
 * Fills the injected fields of a SearchArticleResultFragment. create bundles four providers, and
 * injectMembers resolves three of them while passing the fourth through as a provider. Injection
 * follows a fixed order: the Android injector and presenter go through the base fragment's
 * injector, then the adapter goes through the article list fragment's injector, then the keywords
 * provider is written into the field directly. injectMKeywords assigns a field with default
 * access, which only works because this class shares the fragment's package. As elsewhere, create
 * and injectMembers return early when PatchProxy reports a patch.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchArticleResultFragment_MembersInjector implements MembersInjector<SearchArticleResultFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Supplies ArticleListContract.Presenter, which SearchArticleResultModule binds to
     * SearchArticleResultPresenter in fragment scope.
     */
    private final Provider<ArticleListContract.Presenter> mPresenterProvider;

    /**
     * Supplies the adapter built by the module's provideArticleListAdapter; the fragment later
     * casts it to ArticleListAdapter.
     */
    private final Provider<ObjectAdapter<Article>> mAdapterProvider;

    private final Provider<String> mKeywordsProvider;

    public SearchArticleResultFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ArticleListContract.Presenter> mPresenterProvider,
            Provider<ObjectAdapter<Article>> mAdapterProvider,
            Provider<String> mKeywordsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mKeywordsProvider = mKeywordsProvider;
    }

    public static MembersInjector<SearchArticleResultFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ArticleListContract.Presenter> mPresenterProvider,
            Provider<ObjectAdapter<Article>> mAdapterProvider,
            Provider<String> mKeywordsProvider) {
        // Without a patch, each call returns a new injector over the same four providers.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider}, null, changeQuickRedirect, true, 5649, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new SearchArticleResultFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider);
    }

    @Override
    public void injectMembers(SearchArticleResultFragment instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5650, new Class[]{SearchArticleResultFragment.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // These three dependencies are resolved once per injection. Fragment-scoped bindings hand
        // back the same instance within one fragment component.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        ArticleListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
        // The provider itself is stored, not its value, so the fragment's setData reads the
        // arguments again on every call.
        injectMKeywords(instance, mKeywordsProvider);
    }

    @Named("keywords")
    public static void injectMKeywords(SearchArticleResultFragment instance,
            Provider<String> mKeywords) {
        // A plain field write; it requires mKeywords to stay non-private.
        instance.mKeywords = mKeywords;
    }
}
