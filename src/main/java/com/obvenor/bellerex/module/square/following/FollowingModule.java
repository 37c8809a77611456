/*
 * Supplies the Dagger bindings for the following screen: a divider decoration for the list, a
 * full-width header view, an article list adapter built from preferences, and the presenter
 * binding. The three static @Provides methods are fragment-scoped, so each object is built once
 * per fragment component and shared by its injectors. The abstract @Binds method has no body and
 * only maps the presenter interface to FollowingPresenter. Each static method first asks the patch
 * proxy for a replacement result and returns it when isSupported is set; otherwise it runs its own
 * body.
 */
package com.obvenor.bellerex.module.square.following;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.square.following.header.FollowingHeaderView;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class FollowingModule {
    /**
     * Static patch hook passed to every PatchProxy.proxy call in this class; the returned
     * isSupported flag decides whether the proxy's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Provides
    static RecyclerView.ItemDecoration provideItemDecoration(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6095,
                new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        // The divider drawable is drawn between list rows; the context only resolves the resource,
        // so any context from the component works.
        return new XDividerItemDecoration.Builder(context)
                .setDividerRes(R.drawable.divider)
                .build();
    }

    @FragmentScoped
    @Provides
    static FollowingHeaderView provideFollowingHeaderView(FollowingFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 6096,
                new Class[]{FollowingFragment.class}, FollowingHeaderView.class);
        if (result.isSupported) {
            return (FollowingHeaderView) result.result;
        }
        // Uses fragment.getContext(), which is null while the fragment is not attached, so this
        // provider must only be resolved after attachment.
        FollowingHeaderView headerView = new FollowingHeaderView(fragment.getContext());
        // Full parent width and content height, so the header spans the list and grows with what
        // it holds.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @FragmentScoped
    @Provides
    static ArticleListAdapter provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6097,
                new Class[]{Preferences.class}, ArticleListAdapter.class);
        if (result.isSupported) {
            return (ArticleListAdapter) result.result;
        }
        return new ArticleListAdapter(preferences);
    }

    @FragmentScoped
    @Binds
    abstract FollowingContract.Presenter bindFollowingPresenter(FollowingPresenter presenter);

}
