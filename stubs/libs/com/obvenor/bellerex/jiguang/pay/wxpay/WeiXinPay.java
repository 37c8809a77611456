/*
 * Stand-in for the app's WeChat Pay wrapper (it needs the WeChat SDK and app, host services that are
 * not here), written from the app's callers (module/mine/wallet/MyWalletPresenter).
 * No payment happens: every order answers unpaid, onPayError(-1, "未安装微信"), on the main thread after
 * startWXPay has returned (the caller listens only from then on). onPaySuccess is never called.
 */
package com.obvenor.bellerex.jiguang.pay.wxpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeiXinPay {
    private static WeiXinPay instance;

    private WeiXinPay() {
    }

    public static synchronized WeiXinPay getInstance(Context context) {
        if (instance == null) {
            instance = new WeiXinPay();
        }
        return instance;
    }

    public void startWXPay(String appId, String partnerId, String prepayId, String nonceStr, String timestamp,
                           String sign, JPay.WxPayListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayError(-1, "未安装微信"));
    }
}
