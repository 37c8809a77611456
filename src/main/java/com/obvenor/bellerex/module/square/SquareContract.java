/*
 * Pairs the square screen's view with its presenter. The view also acts as a fragment
 * LifecycleProvider, so the presenter can bind its requests to the view's lifecycle. It then
 * pushes the circle list, label-follow changes and the guide prompt to the view.
 */
package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface SquareContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void setData(List<Circle> circleList);

        void onLabelFollowChanged(String name, boolean followed, boolean common);

        void showGuideView();
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();
    }
}
