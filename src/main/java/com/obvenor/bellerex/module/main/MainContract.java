/*
 * Defines the two sides of the main screen. The presenter starts it and loads the message badge
 * and the dialog list. The view shows badges, dialogs and a guide, and also supplies activity
 * lifecycle events and a loading dialog.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface MainContract {

    interface Presenter extends BasePresenter<View> {

        void initialize();

        void loadMessageBadge();

        void loadAdDialog();

    }

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>,LoadingDialogProvider {

        void initialized();

        /**
         * itemRes names the item to mark; MainPresenter passes R.id.message.
         */
        void showItemBadge(int itemRes);

        void hideItemBadge(int itemRes);

        void showAdDialog(List<DialogInfo> sessions);

        void showGuideView();
    }

}
