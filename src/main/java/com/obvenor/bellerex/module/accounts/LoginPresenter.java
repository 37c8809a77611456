/*
 * Login presenter that holds the attached view between takeView and dropView and passes the
 * recommend-labels query to the injected StatusSession. Each public query first goes through the
 * Robust patch proxy, whose result replaces the normal body when it is supported.
 */
package com.obvenor.bellerex.module.accounts;

import com.obvenor.bellerex.data.local.StatusSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private StatusSession mStatusSession;

    private LoginContract.View mView;

    @Inject
    LoginPresenter(StatusSession statusSession) {
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(LoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public boolean showRecommendLabels(boolean showRecommendLabels) {
        // The boolean is boxed as a Byte for the proxy's argument array, so true travels as (byte)
        // 1 and false as (byte) 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showRecommendLabels ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 2275, new Class[]{boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The unpatched path returns whatever StatusSession decides for the given flag, without
        // touching the view.
        return mStatusSession.showRecommendLabels(showRecommendLabels);
    }
}
