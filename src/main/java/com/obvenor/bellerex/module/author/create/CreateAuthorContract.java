/*
 * Contract between the author-creation screen and its presenter. The presenter loads existing
 * author info, supplies a phone number and submits the form, and the view receives the success and
 * failure callbacks. The view also provides lifecycle binding and a loading dialog for those
 * requests.
 */
package com.obvenor.bellerex.module.author.create;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.AuthorInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface CreateAuthorContract {

    /**
     * Lifecycle events are ActivityEvent, so requests bound through bindToLifecycle end with the
     * activity.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider{

        void onLoadSuccess(AuthorInfo authorInfo);
        void onLoadError(Throwable throwable);

        void commitSuccess();
        void commitFailed(Throwable throwable);

    }

    interface Presenter extends BasePresenter<View>{
        void loadData();

        String getPhoneNumber();

        /**
         * The avatar argument may be a local file path or a remote address. The presenter uploads
         * a local file first and sends the other values unchanged.
         */
        void commit(String name, String idCard, String phone, String email, int gender, String introduction, int type, String nickname, String avatar, String editor);
    }
}
