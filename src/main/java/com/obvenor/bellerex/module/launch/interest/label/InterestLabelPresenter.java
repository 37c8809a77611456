package com.obvenor.bellerex.module.launch.interest.label;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the hot labels for the second list and follows the picked labels as circles. Each method
 * uses mView, so call them only between takeView and dropView.
 */
public class InterestLabelPresenter implements InterestLabelContract.Presenter {

    private ApiService mApiService;
    private StatusSession mStatusSession;
    private InterestLabelContract.View mView;

    @Inject
    InterestLabelPresenter(ApiService apiService, StatusSession statusSession) {
        this.mApiService = apiService;
        this.mStatusSession = statusSession;
    }

    @Override
    public void takeView(InterestLabelContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        mApiService.getHotLabels(1, 12, 1)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.showLabels(pagination.getData()), ThrowableHandler::handle);
    }

    /**
     * Follows every label in turn (type 0 follows, as in InterestPresenter) and marks it followed
     * locally once its request succeeds. proceed runs after the last one.
     */
    @Override
    public void followLabels(String[] labels) {
        Observable.fromArray(labels)
                .concatMap(label -> mApiService.followCircle(label, 0)
                        .doOnNext(result -> mStatusSession.setLabelFollowed(label, true)))
                .toList()
                .toObservable()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> mView.proceed(labels.length), ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
