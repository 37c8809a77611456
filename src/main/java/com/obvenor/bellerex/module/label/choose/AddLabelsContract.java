/*
 * Pairs the label-picking screen with its presenter: the presenter loads popular labels and
 * searches by keyword, then pushes results back through setHotLabels and setSearchLabels. The view
 * also supplies activity lifecycle events so that requests can be tied to them.
 */
package com.obvenor.bellerex.module.label.choose;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Title: AddLabelsContract
 */
public interface AddLabelsContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void setHotLabels(List<String> labels);

        void setSearchLabels(List<Circle> labels);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void searchData(String keyword, String category);

    }
}
