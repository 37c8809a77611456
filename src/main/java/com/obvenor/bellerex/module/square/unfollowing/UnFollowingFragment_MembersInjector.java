/*
 * Dagger member injector for UnFollowingFragment. create stores one Provider per injected field,
 * and injectMembers asks each provider for a value and assigns it. The base fields, the Android
 * injector and the presenter, go through BaseFragment_MembersInjector first. The header view,
 * title view, adapter and item decoration then go through this class's static setters.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.square.unfollowing.header.UnFollowingHeaderView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnFollowingFragment_MembersInjector
        implements MembersInjector<UnFollowingFragment> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Providers are held rather than values, so each injectMembers call fetches values anew.
     * Whether those are shared instances depends on how each provider is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UnFollowingContract.Presenter> mPresenterProvider;

    private final Provider<UnFollowingHeaderView> mHeaderViewProvider;

    private final Provider<TextView> mTitleViewProvider;

    private final Provider<ArticleListAdapter> mAdapterProvider;

    private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

    /**
     * Keeps the providers in argument order; nothing is fetched until injectMembers runs.
     */
    public UnFollowingFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UnFollowingContract.Presenter> mPresenterProvider,
            Provider<UnFollowingHeaderView> mHeaderViewProvider,
            Provider<TextView> mTitleViewProvider,
            Provider<ArticleListAdapter> mAdapterProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mHeaderViewProvider = mHeaderViewProvider;
        this.mTitleViewProvider = mTitleViewProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mItemDecorationProvider = mItemDecorationProvider;
    }

    public static MembersInjector<UnFollowingFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UnFollowingContract.Presenter> mPresenterProvider,
            Provider<UnFollowingHeaderView> mHeaderViewProvider,
            Provider<TextView> mTitleViewProvider,
            Provider<ArticleListAdapter> mAdapterProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
        // create is static, so the patch check passes null as the receiver and true for the static
        // flag. A supported patch supplies the injector itself.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mHeaderViewProvider, mTitleViewProvider, mAdapterProvider, mItemDecorationProvider}, null, changeQuickRedirect, true, 6275, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new UnFollowingFragment_MembersInjector(
                androidInjectorProvider,
                mPresenterProvider,
                mHeaderViewProvider,
                mTitleViewProvider,
                mAdapterProvider,
                mItemDecorationProvider);
    }

    @Override
    public void injectMembers(UnFollowingFragment instance) {
        // A supported patch takes over the whole injection, and this method then sets none of the
        // fields below.
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6276, new Class[]{UnFollowingFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base fields are set before this fragment's own fields, and each provider's get() runs
        // once per injection, in the order written.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectMHeaderView(instance, mHeaderViewProvider.get());
        injectMTitleView(instance, mTitleViewProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMItemDecoration(instance, mItemDecorationProvider.get());
    }

    /**
     * These static setters write the fragment's fields directly, so those fields must stay visible
     * in this package and cannot be private. Each setter can also be called alone to set a single
     * field.
     */
    public static void injectMHeaderView(
            UnFollowingFragment instance, UnFollowingHeaderView mHeaderView) {
        instance.mHeaderView = mHeaderView;
    }

    public static void injectMTitleView(UnFollowingFragment instance, TextView mTitleView) {
        instance.mTitleView = mTitleView;
    }

    public static void injectMAdapter(
            UnFollowingFragment instance, ArticleListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMItemDecoration(
            UnFollowingFragment instance, RecyclerView.ItemDecoration mItemDecoration) {
        instance.mItemDecoration = mItemDecoration;
    }
}
