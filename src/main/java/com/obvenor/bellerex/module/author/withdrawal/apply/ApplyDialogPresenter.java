package com.obvenor.bellerex.module.author.withdrawal.apply;

import com.obvenor.bellerex.module.base.BasePresenter;

/**
 * The captcha dialog's presenter (ApplyDialogFragment): asks for a captcha, then withdraws with it.
 */
public interface ApplyDialogPresenter extends BasePresenter<ApplyDialogView> {

    void requestCaptcha();

    void withdraw(String captcha);
}
