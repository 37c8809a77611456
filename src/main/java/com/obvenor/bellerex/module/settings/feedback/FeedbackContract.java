/*
 * Defines the feedback screen's view and presenter pair. The view reports the result of a commit
 * through commitComplete or commitError, and it also provides lifecycle and loading-dialog
 * bindings for the presenter's stream.
 */
package com.obvenor.bellerex.module.settings.feedback;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface FeedbackContract {

    interface View extends BaseView<Presenter>,
        LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void commitComplete(boolean success);

        void commitError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * images holds local image uris as strings, which the presenter uploads before it sends
         * the text.
         */
        void commit(String content, String[] images);
    }
}
