/*
 * Asks the server whether the user has a bank card on file and reports a yes or no answer to the
 * view. takeView must be called before checkBankCard, because the request binds to the view's
 * lifecycle and both callbacks call mView; dropView clears the view again. A card counts as
 * present only when its account bank is non-empty, and a failed request is passed to
 * ThrowableHandler and reported as no card.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class WithdrawalPresenter implements WithdrawalContract.Presenter {

    static public ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private WithdrawalContract.View mView;

    /**
     * The view is not known here; it is attached afterwards through takeView.
     */
    @Inject
    WithdrawalPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(WithdrawalContract.View view) {
        this.mView = view;
    }

    @Override
    public void checkBankCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // bindToLifecycle ties the request to the view's lifecycle, and observeOn moves both
        // callbacks onto the main thread, where the view can be updated.
        mApiService.getBandCard()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    if (PatchProxy.proxy(new Object[]{card}, this, changeQuickRedirect, false, 3289, new Class[]{BankCard.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // TextUtils.isEmpty treats null and an empty string alike; for example, a card
                    // whose account bank is an empty string gives bankCardExist(false).
                    if (!TextUtils.isEmpty(card.getAccountBank())) {
                        mView.bankCardExist(true);
                    } else {
                        mView.bankCardExist(false);
                    }
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3288, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // A failure is reported to the view as no card, so the screen gets an answer
                    // on both paths.
                    mView.bankCardExist(false);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
