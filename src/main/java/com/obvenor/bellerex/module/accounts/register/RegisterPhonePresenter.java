/*
 * Backs the phone entry step for both registration and password retrieval: the injected type picks
 * the mode, and checkPhoneExist asks the server whether a number is taken and reports the answer
 * to the attached view. takeView must come before checkPhoneExist, because the request chain reads
 * mView for its lifecycle binding and in both callbacks; dropView clears it.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterPhonePresenter implements RegisterPhoneContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private RegisterPhoneContract.View mView;
    /**
     * Mode from the "type" binding: 1 means password retrieval and any other value means
     * registration, so isRegister and isRetrievePassword always disagree.
     */
    private int mType;

    @Inject
    RegisterPhonePresenter(ApiService apiService, @Named("type") int type) {
        this.mApiService = apiService;
        this.mType = type;
    }

    public void takeView(RegisterPhoneContract.View view) {
        this.mView = view;
    }

    public void dropView() {
        this.mView = null;
    }

    public boolean isRegister() {
        return this.mType != 1;
    }

    public boolean isRetrievePassword() {
        return this.mType == 1;
    }

    public void checkPhoneExist(String phone) {
        if (PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 2481, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // compose ties the request to the view's lifecycle and observeOn delivers results on the
        // main thread; a successful response means the number is free, hence false.
        this.mApiService.checkPhoneNumber(phone).compose(this.mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (PatchProxy.proxy(new Object[]{phone, result}, this, changeQuickRedirect, false, 2484, new Class[]{String.class, NoResult.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mView.isPhoneExist(phone, false);
        }, e -> {
            if (PatchProxy.proxy(new Object[]{phone, e}, this, changeQuickRedirect, false, 2483, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            // error code 402 means the phone number is already taken
            if (e instanceof ApiServiceException && ((ApiServiceException) e).getCode() == 402) {
                this.mView.isPhoneExist(phone, true);
                return;
            }
            // Any other failure goes to the shared handler and is reported to the view as not
            // taken.
            ThrowableHandler.handle(e);
            this.mView.isPhoneExist(phone, false);
        });
    }
}
