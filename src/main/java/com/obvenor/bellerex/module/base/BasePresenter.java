/*
 * Presenters receive their view in takeView and let it go in dropView; MyWithdrawalPresenter
 * clears its reference there.
 */
package com.obvenor.bellerex.module.base;

public interface BasePresenter<T> {

    void takeView(T view);

    void dropView();
}
