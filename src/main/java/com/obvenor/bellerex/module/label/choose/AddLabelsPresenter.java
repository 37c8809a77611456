/*
 * Fetches labels for the label-picking screen and hands them to the attached view. takeView must
 * come before loadData or searchData, because both call mView.bindToLifecycle at once. Each
 * request is tied to the view's lifecycle and delivered on the main thread. The result goes to
 * setHotLabels or, after each found label is turned into a Circle, to setSearchLabels. dropView
 * clears the view, so a hot-label result that arrives afterwards is ignored.
 */
package com.obvenor.bellerex.module.label.choose;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.LabelLink;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Title: AddLabelsPresenter
 */
public class AddLabelsPresenter implements AddLabelsContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddLabelsContract.View mView;

    private ApiService mApiService;
    private DaoSession mDaoSession;

    @Inject
    AddLabelsPresenter(ApiService apiService, DaoSession daoSession) {
        mApiService = apiService;
        mDaoSession = daoSession;
    }

    @Override
    public void takeView(AddLabelsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4220, new Class[0], Void.TYPE).isSupported) {
            // Composing with bindToLifecycle lets the view's lifecycle end the subscription;
            // observeOn moves the result onto the main thread so the view can touch its widgets.
            mApiService.getUserLabels(24)
                    .compose(mView.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pagination -> {
                        // The null check covers a result that arrives after dropView has cleared
                        // the view.
                        if (!PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 4224, new Class[]{Pagination.class}, Void.TYPE).isSupported && mView != null) {
                            mView.setHotLabels(pagination.getData());
                        }
                    });
        }
    }

    @Override
    public void searchData(String keyword, String excludeLabels) {
        if (!PatchProxy.proxy(new Object[]{keyword, excludeLabels}, this, changeQuickRedirect, false, 4221, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            // The keyword and excludeLabels go to the API unchanged; the found labels come back
            // wrapped in a Pagination.
            mApiService.searchLabels(keyword, excludeLabels)
                    .compose(mView.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pagination -> {
                        if (!PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 4223, new Class[]{Pagination.class}, Void.TYPE).isSupported) {
                            mView.setSearchLabels(toCircles(pagination.getData()));
                        }
                    });
        }
    }

    /**
     * The search answers labels; the view lists them as circles named after them.
     */
    private static List<Circle> toCircles(List<LabelLink> labels) {
        // A null list gives an empty list rather than null; for labels "x" and "y" it gives two
        // Circles named "x" and "y", with every other field left at its default.
        List<Circle> circles = new ArrayList<>();
        if (labels != null) {
            for (LabelLink link : labels) {
                Circle circle = new Circle();
                circle.setCircleName(link.getLabel());
                circles.add(circle);
            }
        }
        return circles;
    }

}
