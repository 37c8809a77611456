/*
 * Stand-in for Tencent X5's QbSdk (vendor web-engine SDK, no registry serves it), written from the
 * app's caller (module/splash/SplashActivity). There is no X5 core here and none is downloaded:
 * the app's pages use Android's WebView, so initX5Environment reports the core ready and the X5
 * view not loaded (onViewInitFinished(false)), on the main thread.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
