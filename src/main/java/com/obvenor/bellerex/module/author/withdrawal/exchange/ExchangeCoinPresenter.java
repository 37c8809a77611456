/*
 * Serves the exchange screen through the view set by takeView, which both requests dereference;
 * dropView clears it. loadExchangeInfo fetches the exchange info, and exchange sends the chosen
 * pack's id. Both report a failure to ThrowableHandler and then to onError.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Goods;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the coin packs the income balance can buy and exchanges the chosen one.
 */
public class ExchangeCoinPresenter implements ExchangeCoinContract.Presenter {

    private ApiService mApiService;

    private ExchangeCoinContract.View mView;

    @Inject
    ExchangeCoinPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(ExchangeCoinContract.View view) {
        mView = view;
    }

    @Override
    public void loadExchangeInfo() {
        mApiService.getExchangeInfo()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> mView.showExchangeInfo(info), e -> {
                    ThrowableHandler.handle(e);
                    mView.onError(e);
                });
    }

    @Override
    public void exchange(Goods goods) {
        // Only the id goes to the server; on success the Goods object itself is handed back to
        // onExchanged, and the loading dialog covers the request.
        mApiService.exchangeCoin(goods.getId())
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(result -> mView.onExchanged(goods), e -> {
                    ThrowableHandler.handle(e);
                    mView.onError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
