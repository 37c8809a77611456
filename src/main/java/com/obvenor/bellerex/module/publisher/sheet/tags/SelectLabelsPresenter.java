package com.obvenor.bellerex.module.publisher.sheet.tags;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.LabelLink;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the hot labels and searches labels for the label sheet of the publisher.
 */
public class SelectLabelsPresenter implements BasePresenter<SelectLabelsView> {

    private ApiService mApiService;
    private SelectLabelsView mView;

    @Inject
    SelectLabelsPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(SelectLabelsView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * Hot labels (type 1).
     */
    public void loadHotLabels() {
        mApiService.getUserLabels(1)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    if (mView != null) {
                        mView.showHotLabels(pagination.getData());
                    }
                }, ThrowableHandler::handle);
    }

    /**
     * Labels matching keyword (groupId null = any category), each as a Circle named after it.
     */
    public void searchLabels(String keyword, String groupId) {
        mApiService.searchLabels(keyword, groupId)
                .map(pagination -> {
                    List<Circle> circles = new ArrayList<>();
                    if (pagination.getData() != null) {
                        for (LabelLink link : pagination.getData()) {
                            Circle circle = new Circle();
                            circle.setCircleName(link.getLabel());
                            circles.add(circle);
                        }
                    }
                    return circles;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(circles -> {
                    if (mView != null) {
                        mView.showSearchResults(circles);
                    }
                }, ThrowableHandler::handle);
    }
}
