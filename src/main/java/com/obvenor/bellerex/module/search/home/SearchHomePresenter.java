/*
 * Fills the three label sections of the search home screen: the owner's search history from the
 * local Keywords table, and hot and popular labels from the remote API. loadData fetches all three
 * together and updates the view only after each has produced a value. The other load methods each
 * refresh one section. Every stream is bound to the view's lifecycle and observed on the main
 * thread, so takeView must come first; clearLocalLabels deletes the history synchronously, then
 * tells the view.
 */
package com.obvenor.bellerex.module.search.home;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.KeywordsDao;
import com.obvenor.bellerex.data.local.rx.RxQuery;
import com.obvenor.bellerex.data.model.Keywords;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Popular;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchHomePresenter implements SearchHomeContract.Presenter {

    private SearchHomeContract.View mView;
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private String mOwnId;

    @Inject
    SearchHomePresenter(ApiService apiService, DaoSession daoSession, @Named("ownId") String ownId) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mOwnId = ownId;
    }

    @Override
    public void takeView(SearchHomeContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // The history query keeps only this owner's rows, newest ActiveTime first, at most eight,
        // runs on the io scheduler and is mapped to the text of each row.
        Observable<List<String>> localLabels = new RxQuery<>(mDaoSession.getKeywordsDao()
                .queryBuilder()
                .where(KeywordsDao.Properties.OwnId.eq(mOwnId))
                .limit(8)
                .orderDesc(KeywordsDao.Properties.ActiveTime)
                .build(), Schedulers.io())
                .list()
                .map(data -> {
                    List<String> labels = new ArrayList<>();
                    for (Keywords keywords : data) {
                        labels.add(keywords.getText());
                    }
                    return labels;
                });

        Observable<Pagination<String>> hotLabels = mApiService.getHotLabels(1, 8, 1);

        Observable<Pagination<Popular>> popularLabels = mApiService.getPopularLabels(1, 5);

        // combineLatest emits nothing until all three sources have emitted, then emits again on
        // any later emission with the latest values. The raw array keeps the order local, hot,
        // popular, which the subscriber reads by index.
        Observable.combineLatest(localLabels,hotLabels,popularLabels,
                (labels, pagination, popularPagination) ->
                        new List[]{labels, pagination.getData(), popularPagination.getData()})
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.setLocalLabels(data[0]);
                    mView.setHotLabels(data[1]);
                    mView.setPopularLabels(data[2]);
                });
    }

    @Override
    public void loadLocalLabels() {
        // Same query and mapping as the history part of loadData, but only the history section is
        // updated.
        new RxQuery<>(mDaoSession.getKeywordsDao().queryBuilder()
                .where(KeywordsDao.Properties.OwnId.eq(mOwnId))
                .limit(8)
                .orderDesc(KeywordsDao.Properties.ActiveTime)
                .build(), Schedulers.io())
                .list()
                .map(data -> {
                    List<String> labels = new ArrayList<>();
                    for (Keywords keywords : data) {
                        labels.add(keywords.getText());
                    }
                    return labels;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labels -> mView.setLocalLabels(labels));

    }

    @Override
    public void loadHotLabels() {
        mApiService.getHotLabels(1, 8, 1)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.setHotLabels(pagination.getData()));
    }

    @Override
    public void loadPopularLabels() {
        // Requests eight popular entries, while loadData requests five.
        mApiService.getPopularLabels(1, 8)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.setPopularLabels(pagination.getData()));
    }

    @Override
    public void clearLocalLabels() {
        // The delete is built and executed on the calling thread, with no scheduler.
        mDaoSession.getKeywordsDao().queryBuilder()
                .where(KeywordsDao.Properties.OwnId.eq(mOwnId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The view is cleared only after the delete has returned.
        mView.clearHistory();
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
