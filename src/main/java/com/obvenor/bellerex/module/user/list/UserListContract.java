/*
 * Defines the two sides of the user list screen. The presenter's loadData(refresh) produces users,
 * and the view takes them through setData or the failure through setDataError, both carrying a
 * refresh flag. The view also exposes fragment lifecycle events and a refresh layout.
 */
package com.obvenor.bellerex.module.user.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface UserListContract {
    interface Presenter extends BasePresenter<View> {

        void loadData(boolean refresh);
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setData(List<User.Simplify> list, boolean refresh);

        void setDataError(Throwable throwable, boolean refresh);
    }
}
