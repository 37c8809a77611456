/*
 * Fills the injected fields of a FollowingFragment from five Providers. injectMembers first sets
 * the android injector and the presenter through BaseFragment_MembersInjector. It then sets the
 * header view, list adapter and item decoration through the static inject methods here. Each
 * Provider's get is called once per injectMembers call. The static methods write the fragment's
 * fields directly, which is why those fields in FollowingFragment are not private.
 */
package com.obvenor.bellerex.module.square.following;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.square.following.header.FollowingHeaderView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The Providers are kept as they are and resolved only when injectMembers runs, not when this
     * injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FollowingContract.Presenter> mPresenterProvider;

    private final Provider<FollowingHeaderView> mHeaderViewProvider;

    private final Provider<ArticleListAdapter> mAdapterProvider;

    private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

    public FollowingFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FollowingContract.Presenter> mPresenterProvider,
            Provider<FollowingHeaderView> mHeaderViewProvider,
            Provider<ArticleListAdapter> mAdapterProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mHeaderViewProvider = mHeaderViewProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mItemDecorationProvider = mItemDecorationProvider;
    }

    /**
     * Forwards the five providers to the constructor in the same order.
     */
    public static MembersInjector<FollowingFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FollowingContract.Presenter> mPresenterProvider,
            Provider<FollowingHeaderView> mHeaderViewProvider,
            Provider<ArticleListAdapter> mAdapterProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mHeaderViewProvider, mAdapterProvider, mItemDecorationProvider}, null, changeQuickRedirect, true, 6091, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector<FollowingFragment>) result.result;
        }
        return new FollowingFragment_MembersInjector(
                androidInjectorProvider,
                mPresenterProvider,
                mHeaderViewProvider,
                mAdapterProvider,
                mItemDecorationProvider);
    }

    @Override
    public void injectMembers(FollowingFragment instance) {

        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6092, new Class[]{FollowingFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // The android injector and the presenter are set through BaseFragment_MembersInjector,
        // whose injectPresenter fills the presenter that FollowingFragment's listeners call.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        // These fill mHeaderView, mAdapter and mItemDecoration, which onViewCreated and
        // setLabelData use, so injection must finish before the fragment's view is created.
        injectMHeaderView(instance, mHeaderViewProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMItemDecoration(instance, mItemDecorationProvider.get());
    }

    /**
     * Assigns without any check, so a null from the provider is stored in the field as is.
     */
    public static void injectMHeaderView(FollowingFragment instance, FollowingHeaderView mHeaderView) {
        instance.mHeaderView = mHeaderView;
    }

    public static void injectMAdapter(FollowingFragment instance, ArticleListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMItemDecoration(
            FollowingFragment instance, RecyclerView.ItemDecoration mItemDecoration) {
        instance.mItemDecoration = mItemDecoration;
    }
}
