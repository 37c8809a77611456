package com.obvenor.bellerex.module.launch.interest.author;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the recommended authors and follows the picked ones. Each method uses mView, so call them
 * only between takeView and dropView.
 */
public class InterestAuthorPresenter implements InterestAuthorContract.Presenter {

    private ApiService mApiService;
    private StatusSession mStatusSession;
    private InterestAuthorContract.View mView;

    @Inject
    InterestAuthorPresenter(ApiService apiService, StatusSession statusSession) {
        this.mApiService = apiService;
        this.mStatusSession = statusSession;
    }

    @Override
    public void takeView(InterestAuthorContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        mApiService.getRecommendUserList(1, 20)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.showAuthors(pagination.getData()), ThrowableHandler::handle);
    }

    /**
     * Follows every picked user in turn (type 0 follows, as in UserFollowButtonPresenter) and marks
     * each followed locally once its request succeeds. proceed runs after the last one.
     */
    @Override
    public void followUsers(String[] userIds) {
        Observable.fromArray(userIds)
                .concatMap(userId -> mApiService.followUser(userId, 0)
                        .doOnNext(result -> mStatusSession.setUserFollowed(userId, true)))
                .toList()
                .toObservable()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> mView.proceed(userIds.length), ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
