/*
 * Drives the bank card screen by fetching and submitting cards through the remote API and pushing
 * results into the attached view. It also checks a typed password against the most recently
 * logged-in local account. takeView must run before loadData or commit, because both use the view
 * to bind the request to its lifecycle. dropView clears the view.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.AccountDao;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class BankCardPresenter implements BankCardContract.Presenter {

    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;

    private BankCardContract.View mView;

    @Inject
    BankCardPresenter(ApiService apiService, DaoSession daoSession, Preferences preferences) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreferences = preferences;
    }

    @Override
    public void takeView(BankCardContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        // Tied to the view's lifecycle, so the request stops when the fragment goes away; the card
        // is delivered on the main thread.
        mApiService.getBandCard()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankCard -> mView.setData(bankCard));
    }

    @Override
    public void commit(String name, String number, String bankName, String pwd) {
        mApiService.addBandCard(name, number, bankName, pwd)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(result -> mView.commitSuccess(), e -> {
                    // The shared handler sees the error first, then the view is told so it can
                    // react.
                    ThrowableHandler.handle(e);
                    mView.commitError(e);
                });
    }

    @Override
    public boolean checkPassword(String password) {
        // Takes the account with the latest LastLoginTime; with no stored accounts the result is
        // null and the check returns false.
        Account account = mDaoSession.getAccountDao().queryBuilder()
                .orderDesc(AccountDao.Properties.LastLoginTime)
                .limit(1)
                .unique();
        return account != null && TextUtils.equals(account.getPassword(), password);
    }
}
