/*
 * Stand-in for Tencent X5's TbsListener (vendor web-engine SDK, no registry serves it), written
 * from the app's caller (module/splash/SplashActivity): download/install progress of the X5 core.
 */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int percent);
}
