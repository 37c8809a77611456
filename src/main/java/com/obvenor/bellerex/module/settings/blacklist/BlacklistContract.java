/*
 * Pairs the blacklist fragment view with its presenter. The presenter loads blocked users and
 * delivers them through setData, and it also changes or checks membership by user id.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 黑名单.
 */
public interface BlacklistContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void setData(List<IMKitUser> users);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void addToBlacklist(String userId);

        void removeFromBlacklist(String userId);

        /**
         * In BlacklistPresenter this answers from StatusSession without making a request.
         */
        boolean isInBlacklist(String userId);

    }
}
