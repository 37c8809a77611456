/*
 * Shows rotating search tips and stores search terms. loadData fetches hot labels from the remote
 * API and hands the list to showTipTextLoop. That method shows one label in the view every three
 * seconds and wraps back to the start. Both streams are bound to the view's lifecycle and use
 * mView, so takeView must come before loadData.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.model.Keywords;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchPresenter implements SearchContract.Presenter {

    private SearchContract.View mView;
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private String mOwnId;
    /**
     * Index of the next label to show; it is kept across label lists and reset to zero once it
     * reaches mTipTextSize.
     */
    private int mTipTextIndex;
    private int mTipTextSize;
    private Disposable d;


    @Inject
    SearchPresenter(ApiService apiService, DaoSession daoSession, @Named("ownId") String ownId) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mOwnId = ownId;
    }

    @Override
    public void takeView(SearchContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        mApiService.getHotLabels(1, 8, 23)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    showTipTextLoop(pagination.getData());
                });
    }

    private void showTipTextLoop(List<String> data) {
        mTipTextSize = data.size();
        // Stopping the previous timer keeps two timers from switching the text at once when
        // loadData runs again.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        // The first tick fires at once, then every three seconds; with three labels the ticks show
        // indexes 0, 1 and 2, then index 3 is reset and index 0 shows again.
        d = Observable.interval(0, 3, TimeUnit.SECONDS)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // nothing to cycle through
                    if (mTipTextSize == 0) {
                        return;
                    }
                    if (mTipTextIndex >= mTipTextSize) {
                        mTipTextIndex = 0;
                    }
                    mView.switchTipText(data.get(mTipTextIndex++));
                });
    }

    @Override
    public void saveKeywords(String keywords) {
        // insertOrReplace overwrites a row with the same primary key instead of adding a
        // duplicate; the row stores the current time in milliseconds with the owner id.
        mDaoSession.getKeywordsDao().insertOrReplace(
                new Keywords(keywords, System.currentTimeMillis(), mOwnId));
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
