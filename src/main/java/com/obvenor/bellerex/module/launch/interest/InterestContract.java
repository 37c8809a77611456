/*
 * Defines the interest screen's two sides: the view receives the circle list and exposes activity
 * lifecycle events, and the presenter loads circles and follows or unfollows one.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface InterestContract {
    /**
     * Extending LifecycleProvider lets the presenter tie its requests to activity events.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void setData(List<Circle> circles);
    }
    interface Presenter extends BasePresenter<View> {
        void loadData();
        void followCircle(Circle circle);
        void unfollowCircle(Circle circle);
    }
}
