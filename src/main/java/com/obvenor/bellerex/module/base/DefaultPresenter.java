/*
 * A presenter that does nothing: takeView ignores the view and dropView has nothing to release.
 */
package com.obvenor.bellerex.module.base;

import javax.inject.Inject;

public class DefaultPresenter implements BasePresenter {

    @Inject
    DefaultPresenter() {
    }

    @Override
    public void takeView(Object view) {

    }

    @Override
    public void dropView() {

    }

}
