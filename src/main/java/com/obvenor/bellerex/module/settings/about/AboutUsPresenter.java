/*
 * Fetches a block of text from the API, splits it on newlines and hands the first three pieces,
 * trimmed, to the attached view. Errors go first to ThrowableHandler and then to the view.
 * takeView must come before loadData, because both callbacks use mView. dropView disposes the
 * pending request, so its callbacks stop before the view is cleared.
 */
package com.obvenor.bellerex.module.settings.about;

import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.ArrayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 关于我们.
 */

public class AboutUsPresenter implements AboutUsContract.Presenter {

    private AboutUsContract.View mView;

    private ApiService mApiService;

    /**
     * Holds the subscription from the latest loadData so that dropView can cancel it.
     */
    private Disposable mDisposable;

    @Inject
    AboutUsPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(AboutUsContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        this.mView = null;
    }

    @Override
    public void loadData() {
        // The result holds up to three lines, passed on to the view in order
        mDisposable = mApiService.getExtraInfo(13)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // TextUtils.split gives an empty array for an empty string. For example,
                    // "a\nb" splits into two pieces, so the view gets ("a", "b", "").
                    String[] data = TextUtils.split(result.getResult(), "\n");
                    if (ArrayUtils.isEmpty(data)){
                        return;
                    }else if (data.length == 1){
                        mView.setData(data[0].trim(), "", "");
                    }else if (data.length == 2){
                        mView.setData(data[0].trim(), data[1].trim(), "");
                    }else {
                        // With four or more pieces only the first three are passed on, and the
                        // rest are ignored.
                        mView.setData(data[0].trim(), data[1].trim(), data[2].trim());
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e);
                });
    }
}
