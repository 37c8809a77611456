package com.obvenor.bellerex.module.interest;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Pairs the interest screen's presenter and view. The presenter loads circles and changes follow
 * state. The view receives the list through setData and, as a LifecycleProvider of activity
 * events, lets the presenter tie its streams to the activity's lifecycle.
 */
public interface InterestContract {

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void followCircle(Circle circle);

        void unfollowCircle(Circle circle);
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void setData(List<Circle> circles);
    }
}
