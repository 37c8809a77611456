/*
 * Fetches the saved bank card for display and submits edited card details through ApiService,
 * reporting each result to the attached view. takeView must be called before loadData or commit,
 * since both dereference mView. Both requests are bound to the view's lifecycle, so they stop with
 * the fragment.
 */
package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class BankCardEditPresenter implements BankCardEditContract.Presenter {

    private ApiService mApiService;
    private BankCardEditContract.View mView;

    @Inject
    BankCardEditPresenter(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public void takeView(BankCardEditContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void loadData() {
        // observeOn moves the card onto the main thread before setData updates the view.
        mApiService.getBandCard()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankCard -> {
                    mView.setData(bankCard);
                });
    }

    @Override
    public void commit(String realName, String bankName, String cardNumber, String branch, String alipayAccount) {
        // The loading dialog lasts as long as this request. Errors go to the shared handler before
        // the view hears of them. The API takes the card number before the bank name.
        mApiService.addBandCard(realName, cardNumber, bankName, branch, alipayAccount)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(response -> {
                    mView.commitSuccess();
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.commitError(e);
                });
    }
}
