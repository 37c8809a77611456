package com.obvenor.bellerex.module.mine.decorate;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface PersonalDecorateContract {

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void setAvatarFrame(int decorateId);
    }

    /**
     * The view supplies the activity lifecycle and a loading dialog. Setting an avatar frame is
     * reported through setAvatarFrameSuccess or setAvatarFrameError.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void setData(List<AvatarFrame> data);

        void setAvatarFrameSuccess();

        void setAvatarFrameError(Throwable e);
    }
}
