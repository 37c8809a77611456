/*
 * Fills a BaseArticleDetailFragment from five providers, in a fixed sequence. The injector and
 * presenter go through BaseFragment_MembersInjector's static setters. The two child fragments are
 * stored as lazy handles and the Preferences as a direct value. create builds an instance, and
 * injectMembers pulls every value and writes it onto the fragment. Each public method first calls
 * PatchProxy.proxy; when that reports isSupported, the patched result is used and the body here is
 * skipped.
 */
package com.obvenor.bellerex.module.article.detail.base;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.obvenor.bellerex.module.article.detail.similarity.SimilarityArticleListFragment;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the injectable fields of BaseArticleDetailFragment, including the ones it inherits from
 * BaseFragment, from the five providers.
 */
public final class BaseArticleDetailFragment_MembersInjector<T extends BasePresenter> implements MembersInjector {
    /**
     * Static redirect hook read by every PatchProxy.proxy call in this class; when proxy reports
     * isSupported as false, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The providers are held unchanged and queried only inside injectMembers, so every injection
     * call gets whatever the providers hand out at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<T> mPresenterProvider;
    private final Provider<ArticleCommentListFragment> mCommentListFragmentProvider;
    private final Provider<SimilarityArticleListFragment> mSimilarityFragmentProvider;
    private final Provider<Preferences> mPreferencesProvider;

    /**
     * Untyped MembersInjector entry point: it casts to BaseArticleDetailFragment and delegates to
     * the typed overload, so any other object type throws ClassCastException at the cast.
     */
    public void injectMembers(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2894, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        injectMembers((BaseArticleDetailFragment<T>) obj);
    }

    /**
     * Arguments are stored by type, not by parameter name: the fourth argument is the
     * SimilarityArticleListFragment provider and the fifth is the Preferences provider, so callers
     * must pass them in that order.
     */
    public BaseArticleDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<T> provider2, Provider<ArticleCommentListFragment> provider3, Provider<SimilarityArticleListFragment> provider5, Provider<Preferences> provider4) {
        this.androidInjectorProvider = provider;
        this.mPresenterProvider = provider2;
        this.mCommentListFragmentProvider = provider3;
        this.mSimilarityFragmentProvider = provider5;
        this.mPreferencesProvider = provider4;
    }

    /**
     * Takes the same argument order as the constructor; returns the patched result instead if
     * PatchProxy supplies one.
     */
    public static <T extends BasePresenter> MembersInjector<BaseArticleDetailFragment<T>> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<T> provider2, Provider<ArticleCommentListFragment> provider3, Provider<SimilarityArticleListFragment> provider5, Provider<Preferences> provider4) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider, provider2, provider3, provider5, provider4}, (Object) null, changeQuickRedirect, true, 2892, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new BaseArticleDetailFragment_MembersInjector<>(provider, provider2, provider3, provider5, provider4);
    }

    /**
     * Inherited BaseFragment fields are set before this class's own fields; each provider is
     * queried once per call.
     */
    public void injectMembers(BaseArticleDetailFragment<T> baseArticleDetailFragment) {
        if (PatchProxy.proxy(new Object[]{baseArticleDetailFragment}, this, changeQuickRedirect, false, 2893, new Class[]{BaseArticleDetailFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseFragment_MembersInjector.injectAndroidInjector(baseArticleDetailFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(baseArticleDetailFragment, this.mPresenterProvider.get());
        // DoubleCheck.lazy wraps the provider, so no child fragment is built here; the first get()
        // on the Lazy creates it, and later calls return that same instance.
        injectCommentFragmentProvider(baseArticleDetailFragment, DoubleCheck.lazy(this.mCommentListFragmentProvider));
        injectSimilarityFragmentProvider(baseArticleDetailFragment, DoubleCheck.lazy(this.mSimilarityFragmentProvider));
        // Unlike the fragments, Preferences is resolved right away and assigned directly.
        injectMPreferences(baseArticleDetailFragment, this.mPreferencesProvider.get());
    }

    /**
     * The static setters write straight into the fragment's fields, so those fields must be
     * reachable from this package; they can be called without an injector instance.
     */
    public static <T extends BasePresenter> void injectCommentFragmentProvider(BaseArticleDetailFragment<T> baseArticleDetailFragment, Lazy<ArticleCommentListFragment> lazy) {
        baseArticleDetailFragment.commentFragmentProvider = lazy;
    }

    public static <T extends BasePresenter> void injectSimilarityFragmentProvider(BaseArticleDetailFragment<T> baseArticleDetailFragment, Lazy<SimilarityArticleListFragment> lazy) {
        baseArticleDetailFragment.similarityFragmentProvider = lazy;
    }

    public static <T extends BasePresenter> void injectMPreferences(BaseArticleDetailFragment<T> baseArticleDetailFragment, Preferences mPreferences) {
        baseArticleDetailFragment.mPreferences = mPreferences;
    }
}
