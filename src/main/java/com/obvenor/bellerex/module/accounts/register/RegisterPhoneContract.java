/*
 * Pairs a view and a presenter for checking whether a phone number exists:
 * Presenter.checkPhoneExist reports back through View.isPhoneExist with the phone and whether it
 * exists. The presenter also says which flow applies.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface RegisterPhoneContract {

  interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

    void isPhoneExist(String phone, boolean exist);

  }

  interface Presenter extends BasePresenter<View> {

    void checkPhoneExist(String phone);

    boolean isRegister();

    boolean isRetrievePassword();

  }

}
