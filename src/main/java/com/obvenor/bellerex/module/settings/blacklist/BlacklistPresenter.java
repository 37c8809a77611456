/*
 * Keeps the user blacklist in step between the server and StatusSession. loadData fetches the
 * blacklist, stores the target user ids in StatusSession, looks up each id in IMProfileCache and
 * gives the user list to the view on the main thread. addToBlacklist and removeFromBlacklist
 * change StatusSession at once and undo that change if the request fails. isInBlacklist reads
 * StatusSession only.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import android.content.Context;

import com.annimon.stream.Stream;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 黑名单.
 */

public class BlacklistPresenter implements BlacklistContract.Presenter {

    private Context mContext;

    private BlacklistContract.View mView;

    private ApiService mApiService;

    private StatusSession mStatusSession;

    @Inject
    BlacklistPresenter(Context context,
                       ApiService apiService,
                       StatusSession statusSession) {
        mContext = context;
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(BlacklistContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void loadData() {
        // The cache is fetched once per load and reused for every id in the list.
        IMProfileCache IMProfileCache = com.obvenor.bellerex.jiguang.im.cache.IMProfileCache.getInstance(mContext);
        // mView must already be set by takeView, because bindToLifecycle is read while the chain
        // is built. The fetch and both map steps run on the io scheduler, and only the final
        // delivery runs on the main thread.
        mApiService.getBlacklist()
                .map(pagination -> Stream.of(pagination.getData())
                        .map(map -> map.get("targetUserId"))
                        .toList())
                .doOnNext(ids -> {
                    // Runs on the io scheduler, before the ids are turned into users.
                    mStatusSession.setBlacklist(ids);
                })
                .map(ids -> Stream.of(ids)
                        .map(IMProfileCache::getCachedUser)
                        .toList())
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> mView.setData(users));
    }

    @Override
    public void addToBlacklist(String userId) {
        // The local list changes before the request is sent and is reverted if the request fails.
        mStatusSession.addToBlacklist(userId);
        // For example, if the request for "u1" fails, the error handler removes "u1" from
        // StatusSession again.
        mApiService.addToBlacklist(userId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> mStatusSession.removeFromBlacklist(userId));
    }

    @Override
    public void removeFromBlacklist(String userId) {
        mStatusSession.removeFromBlacklist(userId);
        // The same endpoint removes the user when called with 1
        mApiService.addToBlacklist(userId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> mStatusSession.addToBlacklist(userId));
    }

    @Override
    public boolean isInBlacklist(String userId) {
        return mStatusSession.isInBlacklist(userId);
    }
}
