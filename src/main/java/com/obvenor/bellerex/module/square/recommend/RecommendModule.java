/*
 * Dagger module supplying the recommend screen's fragment-scoped pieces: the presenter bound to
 * its contract interface, a list divider decoration, a full-width header view and the mixed
 * article list adapter. Each @Provides body first asks Robust's PatchProxy whether a loaded patch
 * replaces it, and returns that result when isSupported is true; otherwise it builds the object
 * directly. The RecommendModule_Provide*Factory classes call these static methods and reject a
 * null result.
 */
package com.obvenor.bellerex.module.square.recommend;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.obvenor.bellerex.module.square.recommend.header.RecommendHeaderView;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RecommendModule {
    /**
     * Robust's redirect hook for this class, read by every PatchProxy.proxy check below; it is
     * static so the static provider methods can reach it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract RecommendContract.Presenter bindRecommendPresenter(RecommendPresenter presenter);

    @FragmentScoped
    @Provides
    static RecyclerView.ItemDecoration provideItemDecoration(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6229,
                new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ItemDecoration) proxyResult.result;
        }
        return new XDividerItemDecoration.Builder(context)
                .setDividerRes(R.drawable.divider)
                .build();
    }

    @FragmentScoped
    @Provides
    static RecommendHeaderView provideFollowingHeaderView(RecommendFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 6230,
                new Class[]{RecommendFragment.class}, RecommendHeaderView.class);
        if (proxyResult.isSupported) {
            return (RecommendHeaderView) proxyResult.result;
        }
        RecommendHeaderView headerView = new RecommendHeaderView(fragment.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height make the header span the list and take only
        // its content's height; a view built in code has no layout params until they are set like
        // this.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @FragmentScoped
    @Provides
    static MixArticleListAdapter provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6231,
                new Class[]{Preferences.class}, MixArticleListAdapter.class);
        if (proxyResult.isSupported) {
            return (MixArticleListAdapter) proxyResult.result;
        }
        return new MixArticleListAdapter(preferences);
    }

}
