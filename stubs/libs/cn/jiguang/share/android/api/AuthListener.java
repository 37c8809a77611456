/*
 * Stand-in for JShare's AuthListener (vendor share SDK, no registry serves it), written from the app's callers.
 * The answer to an authorisation or user-info request.
 */
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

public interface AuthListener {
    void onComplete(Platform platform, int action, BaseResponseInfo data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
