/*
 * Drives the apply-withdrawal screen. loadData fires two independent requests, one for the bank
 * card and one for the withdrawal info, and pushes each result to the view's matching setData as
 * it arrives, in whichever order they finish. apply submits the withdrawal with the given password
 * under the view's loading dialog binding and reports success or the error. takeView must come
 * before either call, since both read mView to bind the lifecycle; dropView clears it.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.data.model.WithdrawalInfo;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ApplyWithdrawalPresenter implements ApplyWithdrawalContract.Presenter {

    static public ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private ApplyWithdrawalContract.View mView;

    @Inject
    ApplyWithdrawalPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(ApplyWithdrawalContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // When a patch supports loadData, neither request is made.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // fetch bank card info
        mApiService.getBandCard()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    if (PatchProxy.proxy(new Object[]{card}, this, changeQuickRedirect, false, 3322, new Class[]{BankCard.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mView.setData(card);
                });

        // fetch withdrawal info
        mApiService.getWithdrawalInfo()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 3321, new Class[]{WithdrawalInfo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mView.setData(info);
                });
    }

    @Override
    public void apply(String optPw) {
        if (PatchProxy.proxy(new Object[]{optPw}, this, changeQuickRedirect, false, 3317, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The password is passed to ApiService.withdrawal unchanged; the request starts only once
        // subscribe is called below.
        mApiService.withdrawal(optPw)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3320, new Class[]{NoResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The NoResult value carries nothing used here; its arrival alone signals
                    // success.
                    mView.applySuccess();
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3319, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // The error is given to ThrowableHandler first and then also passed to the
                    // view, so the screen can react to the failure itself.
                    mView.applyError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
