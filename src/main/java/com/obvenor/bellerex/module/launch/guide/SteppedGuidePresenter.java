/*
 * Holds the guide view between takeView and dropView and has no other behavior; it never calls the
 * view.
 */
package com.obvenor.bellerex.module.launch.guide;

import com.meituan.robust.ChangeQuickRedirect;

import javax.inject.Inject;

public class SteppedGuidePresenter implements SteppedGuideContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null before takeView and after dropView.
     */
    private SteppedGuideContract.View mView;

    @Inject
    SteppedGuidePresenter() {
    }

    @Override
    public void takeView(SteppedGuideContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
