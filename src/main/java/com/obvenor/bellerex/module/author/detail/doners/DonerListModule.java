/*
 * Dagger module for the doner list fragment: it reads the type and articleId values from the
 * fragment's argument Bundle. It binds DonerListPresenter as the user-list Presenter, which
 * receives both values through @Named injection. All three bindings are fragment-scoped.
 */
package com.obvenor.bellerex.module.author.detail.doners;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class DonerListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(DonerListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3195, new Class[]{DonerListFragment.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }Bundle arguments = fragment.getArguments();
        // A missing Bundle and a missing key both yield 0, which the presenter then sends as the
        // unlock list.
        return arguments != null ? arguments.getInt("type", 0) : 0;
    }

    @FragmentScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(DonerListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3196, new Class[]{DonerListFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }Bundle arguments = fragment.getArguments();
        // Falls back to an empty string when the fragment has no argument Bundle or no articleId
        // entry; that empty id is still passed on to the API request.
        return arguments != null ? arguments.getString("articleId", "") : "";
    }

    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindDonerListPresenter(DonerListPresenter presenter);

}
