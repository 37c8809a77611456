package com.obvenor.bellerex.module.author.applysign;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Contract of the album signing application.
 */
public interface ApplysignContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        /**
         * The author's name and phone from the author data, for step two.
         */
        void populateViewModel(ApplysignBody record);

        void onSubmitFailed(Throwable throwable);

        void onSubmitSucceeded();
    }

    interface Presenter extends BasePresenter<View> {
        void loadAuthorInfo();

        void submit(ApplysignBody record);
    }
}
