/*
 * Declares how the dependencies of a CircleArticleListFragment are built: the presenter is bound
 * to CircleArticleListPresenter, and five named values are read from the fragment's arguments
 * Bundle. The "layout" int is also the input that decides which adapter provideArticleListAdapter
 * builds, so one argument drives both the injected int and the adapter choice. Each provider
 * method with a body first gives PatchProxy a chance to return a replacement value. Without one,
 * it falls back to "" or 0 when the fragment has no arguments or lacks the key.
 */
package com.obvenor.bellerex.module.circle.articles;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGridAdapter;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class CircleArticleListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Within one fragment scope, every request for MixArticleListContract.Presenter receives the
     * same CircleArticleListPresenter instance.
     */
    @FragmentScoped
    @Binds
    abstract MixArticleListContract.Presenter bindArticleListPresenter(CircleArticleListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("circleId")
    static String provideCircleId(CircleArticleListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3675, new Class[]{CircleArticleListFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // getArguments is null for a fragment that was never given arguments, hence the check.
        // Bundle.getString with a default also returns "" when the key is missing or maps to null,
        // so the unpatched path never returns null and the factory's not-null check does not
        // throw.
        final Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("circleId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("circleName")
    static String provideCircleName(CircleArticleListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3676, new Class[]{CircleArticleListFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final Bundle arguments = fragment.getArguments();
        // Same rule as circleId: with no arguments or no "circleName" key, the name is the empty
        // string, not null.
        return arguments != null ? arguments.getString("circleName", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CircleArticleListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3677, new Class[]{CircleArticleListFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final Bundle arguments = fragment.getArguments();
        // A missing "categoryId" also becomes "", so callers cannot tell an absent category from
        // one set to the empty string.
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("order")
    static int provideOrder(CircleArticleListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3678, new Class[]{CircleArticleListFragment.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final Bundle arguments = fragment.getArguments();
        // getInt yields 0 when the key is absent, so an unset order and an explicit order of 0
        // look the same downstream.
        return arguments != null ? arguments.getInt("order", 0) : 0;
    }

    @FragmentScoped
    @Provides
    @Named("layout")
    static int provideLayout(CircleArticleListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3679, new Class[]{CircleArticleListFragment.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final Bundle arguments = fragment.getArguments();
        // Missing arguments give 0, which provideArticleListAdapter turns into the list adapter.
        // For example, arguments holding layout 2 give the grid adapter.
        return arguments != null ? arguments.getInt("layout", 0) : 0;
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<MixArticle> provideArticleListAdapter(@Named("layout") int layout,
                                                               Preferences preferences) {
        // The int is boxed into an Integer because PatchProxy takes its arguments as an Object
        // array, while Integer.TYPE records the original primitive type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(layout), preferences}, null, changeQuickRedirect, true, 3680, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class);
        if (result.isSupported) {
            return (ObjectAdapter) result.result;
        }
        // layout 0 shows a list, any other value a grid
        return layout == 0 ?
                new MixArticleListAdapter(preferences) :
                new MixArticleGridAdapter(preferences);
    }
}
