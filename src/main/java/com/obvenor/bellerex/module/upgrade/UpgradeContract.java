/*
 * Contract between the upgrade screen and its presenter: the presenter runs a download and reports
 * its start, progress, error and finished file path back to the view.
 */
package com.obvenor.bellerex.module.upgrade;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface UpgradeContract {
    interface View extends BaseView<Presenter> {
        void preDownload();

        void downloadState(long downloadSize, long totalSize);

        void downloadError(Throwable e);

        void downloadFinish(String filePath);
    }

    interface Presenter extends BasePresenter<UpgradeContract.View> {
        void download(String url, String filePath);
    }
}
