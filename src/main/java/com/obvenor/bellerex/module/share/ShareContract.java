/*
 * Pairs a share presenter, which exposes the share fields and performs the copy and share actions,
 * with a view that also supplies lifecycle events and a loading dialog.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ShareContract {
    interface Presenter extends BasePresenter<View> {

        String getId();

        String getTitle();

        String getContent();

        String getUrl();

        String getImageUrl();

        void copyLink(Context context);

        /**
         * platform is a share platform name such as QQ.Name, as ShareActivity passes it.
         */
        void share(Context context, String platform);
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {


    }
}
