package com.obvenor.bellerex.module.mine.followers.label;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.LabelLink;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Pages through the labels a user follows, 30 per request; each label shows its article count.
 */
public class FollowLabelListPresenter implements LabelListContract.Presenter {

    private ApiService mApiService;
    private String mUserId;

    private LabelListContract.View mView;

    private int mPageIndex = 1;
    private final int mPageSize = 30;

    @Inject
    FollowLabelListPresenter(ApiService apiService, @Named("userId") String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    @Override
    public void takeView(LabelListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFollowingCircleList(mPageIndex, mPageSize, mUserId)
                .map(pagination -> {
                    List<LabelLink> labels = new ArrayList<>();
                    if (pagination.getData() != null) {
                        for (Circle circle : pagination.getData()) {
                            LabelLink label = new LabelLink();
                            label.setLabel(circle.getCircleName());
                            label.setCount(circle.getArticleCount());
                            labels.add(label);
                        }
                    }
                    return labels;
                })
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(labels -> {
                    mPageIndex++;
                    mView.setData(labels, refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
