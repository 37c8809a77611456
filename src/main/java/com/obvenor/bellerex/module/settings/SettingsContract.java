/*
 * Pairs the settings screen's presenter and view. The presenter loads the cache size, clears the
 * cache and checks for a new version, and answers through the view's callbacks; the view's
 * activity lifecycle lets requests be bound to the screen.
 */
package com.obvenor.bellerex.module.settings;

import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface SettingsContract {

    interface Presenter extends BasePresenter<SettingsContract.View> {

        void loadData();

        void clearCache();

        void checkVersion();
    }

    interface View extends BaseView<SettingsContract.Presenter>, LifecycleProvider<ActivityEvent> {

        void setCacheSize(String cacheSize);

        void clearCacheResult(boolean success);

        /**
         * SettingsPresenter passes null here when no installable upgrade is offered.
         */
        void hasNewVersion(UpgradeInfo upgradeInfo);

    }
}
