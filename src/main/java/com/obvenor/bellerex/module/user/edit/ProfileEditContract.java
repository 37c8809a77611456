/*
 * Declares how the profile-edit screen and its presenter talk to each other. The presenter saves a
 * User and reports back through saveResult or saveResultError, and the view's lifecycle lets the
 * presenter bind its requests to the activity.
 */
package com.obvenor.bellerex.module.user.edit;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ProfileEditContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void setData(User data);

        void saveResult(boolean success);

        void saveResultError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void saveData(User data);
    }
}
