package com.obvenor.bellerex.module.user.detail.label;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract of the interest label editor: hot labels to pick from, and saving the chosen labels to
 * the signed-in user's profile.
 */
public interface UserLabelEditContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void showHotLabels(List<String> labels);

        /**
         * resultCode 1 hands the labels back as the OK result.
         */
        void finishEdit(int resultCode, String[] labels);
    }

    interface Presenter extends BasePresenter<View> {
        void start();

        void saveLabels(String[] labels);
    }
}
