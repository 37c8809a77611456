/*
 * Stand-in for the app's Alipay wrapper (it needs the Alipay SDK, a host service that is not here),
 * written from the app's callers (module/mine/wallet/MyWalletPresenter).
 * No payment happens: every order answers unpaid, onPayError(-1, "支付未完成"), on the main thread after
 * startAliPay has returned (the caller listens only from then on). onPaySuccess is never called.
 */
package com.obvenor.bellerex.jiguang.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Alipay {
    private static Alipay instance;

    private Alipay() {
    }

    public static synchronized Alipay getInstance(Activity activity) {
        if (instance == null) {
            instance = new Alipay();
        }
        return instance;
    }

    public void startAliPay(String orderInfo, JPay.AliPayListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayError(-1, "支付未完成"));
    }
}
