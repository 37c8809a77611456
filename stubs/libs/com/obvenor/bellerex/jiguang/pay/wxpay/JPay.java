/*
 * Stand-in for the app's WeChat Pay wrapper (it needs the WeChat SDK and app, host services that are
 * not here), written from the app's callers (module/mine/wallet/MyWalletPresenter).
 */
package com.obvenor.bellerex.jiguang.pay.wxpay;

public class JPay {

    public interface WxPayListener {
        void onPaySuccess();

        void onPayError(int errorCode, String message);

        void onPayCancel();
    }
}
