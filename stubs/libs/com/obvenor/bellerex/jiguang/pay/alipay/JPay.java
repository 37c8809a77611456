/*
 * Stand-in for the app's Alipay wrapper (it needs the Alipay SDK, a host service that is not here),
 * written from the app's callers (module/mine/wallet/MyWalletPresenter).
 */
package com.obvenor.bellerex.jiguang.pay.alipay;

public class JPay {

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int errorCode, String message);

        void onPayCancel();
    }
}
