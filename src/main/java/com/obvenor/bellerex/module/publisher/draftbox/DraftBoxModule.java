/*
 * Declares activity-scoped bindings for the draft box: DraftBoxPresenter as the Presenter, an
 * adapter built from Preferences, and the current account id under the name "ownId", which
 * DraftBoxPresenter uses to filter drafts.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class DraftBoxModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Because it is scoped, repeated requests for the Presenter within one activity scope give the
     * same DraftBoxPresenter.
     */
    @ActivityScoped
    @Binds
    abstract DraftBoxContract.Presenter bindDraftBoxPresenter(DraftBoxPresenter presenter);

    @ActivityScoped
    @Provides
    static DraftBoxAdapter provideArticleAdapter(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5173, new Class[]{Preferences.class}, DraftBoxAdapter.class);
        if (result.isSupported) {
            return (DraftBoxAdapter) result.result;
        }
        return new DraftBoxAdapter(preferences);
    }

    /**
     * The account id is read from Preferences once per scope; a null id fails the non-null check
     * in DraftBoxModule_ProvideOwnIdFactory.
     */
    @ActivityScoped
    @Provides
    @Named("ownId")
    static String provideOwnId(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5172, new Class[]{Preferences.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return preferences.getAccountId();
    }
}
