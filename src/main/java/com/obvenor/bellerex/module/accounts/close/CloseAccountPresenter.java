/*
 * Sends the close-account request built from the form and reports the outcome to the attached view
 * on the main thread, with the loading dialog shown while the request runs.
 */
package com.obvenor.bellerex.module.accounts.close;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.NULL;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CloseAccountPresenter implements CloseAccountContract.Presenter {

    private ApiService mApiService;
    private CloseAccountContract.View mView;

    @Inject
    CloseAccountPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void closeAccount(CloseAccountForm form) {
        // takeView must have run first, because mView is dereferenced while the chain is built;
        // the lifecycle binding ends the subscription at the matching activity event.
        mApiService.closeAccount(form.getOption(), form.getReason(), form.getPhone(), form.getCaptcha())
                .compose(mView.bindToLifecycle())
                .compose(mView.<NULL>bindToLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> mView.showMessage(data), e -> {
                    ThrowableHandler.handle(e);
                    mView.showError(e);
                });
    }

    @Override
    public void takeView(CloseAccountContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
