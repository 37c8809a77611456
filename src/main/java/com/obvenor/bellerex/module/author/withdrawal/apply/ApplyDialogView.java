package com.obvenor.bellerex.module.author.withdrawal.apply;

/**
 * What ApplyDialogPresenter reports back to the captcha dialog.
 */
public interface ApplyDialogView {

    void onCaptchaSent(boolean result);

    void onWithdrawSuccess();

    void onWithdrawError(Throwable throwable);
}
