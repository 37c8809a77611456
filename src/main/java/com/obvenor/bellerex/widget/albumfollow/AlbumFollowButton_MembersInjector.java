/*
 * Injects an already created AlbumFollowButton by writing its presenter and StatusSession fields
 * from two providers. create builds the injector. injectMembers resolves both providers on each
 * call and hands the values to the two static inject methods, which assign the fields directly.
 */
package com.obvenor.bellerex.widget.albumfollow;

import com.obvenor.bellerex.data.local.StatusSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on an existing AlbumFollowButton. followPresenter must not be private for
 * the direct assignment to compile.
 */
public final class AlbumFollowButton_MembersInjector implements MembersInjector<AlbumFollowButton> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<AlbumFollowButtonContract.Presenter> mPresenterProvider;

    private final Provider<StatusSession> mStatusSessionProvider;

    public AlbumFollowButton_MembersInjector(Provider<AlbumFollowButtonContract.Presenter> mPresenterProvider, Provider<StatusSession> mStatusSessionProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mStatusSessionProvider = mStatusSessionProvider;
    }

    public static MembersInjector<AlbumFollowButton> create(Provider<AlbumFollowButtonContract.Presenter> mPresenterProvider, Provider<StatusSession> mStatusSessionProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mPresenterProvider}, null, changeQuickRedirect, true, 6813, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }

        return new AlbumFollowButton_MembersInjector(mPresenterProvider, mStatusSessionProvider);
    }

    /**
     * The presenter is assigned before the session; values are pulled on each call, so the widget
     * scope of the bound presenter decides whether injected buttons share one.
     */
    @Override
    public void injectMembers(AlbumFollowButton instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6814, new Class[]{AlbumFollowButton.class}, Void.TYPE).isSupported) {
            return;
        }

        injectFollowPresenter(instance, mPresenterProvider.get());
        injectMStatusSession(instance, mStatusSessionProvider.get());
    }

    /**
     * Static so a single field can be injected without an injector instance.
     */
    public static void injectFollowPresenter(AlbumFollowButton instance, AlbumFollowButtonContract.Presenter mPresenter) {
        instance.followPresenter = mPresenter;
    }

    /**
     * Like followPresenter, mStatusSession must be visible from this package for the direct write.
     */
    public static void injectMStatusSession(AlbumFollowButton instance, StatusSession mStatusSession) {
        instance.mStatusSession = mStatusSession;
    }
}
