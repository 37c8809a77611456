/*
 * Declares both sides of the personal decorate screen. The presenter loads avatar style data and
 * sets a frame by id and exchange flag. The activity-bound view shows that data and a loading
 * dialog, and receives the success or failure of setting a frame.
 */
package com.obvenor.bellerex.module.mine.decorate;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.AvatarStyleInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface PersonalDecorateContract {

    interface Presenter extends BasePresenter<View> {
        void loadData();

        /**
         * exchange 1 buys a coin frame (after the 404 answer); 0 just wears it.
         */
        void setAvatarFrame(int decorateId, int exchange);
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void setData(AvatarStyleInfo data);

        void setAvatarFrameSuccess(int decorateId);

        void setAvatarFrameError(Throwable e);
    }
}
