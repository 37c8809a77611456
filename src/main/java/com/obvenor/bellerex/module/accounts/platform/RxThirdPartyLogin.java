/*
 * Bridges the share SDK's listener callbacks into an RxJava stream that fetches a third-party
 * platform's user profile. request() replaces the shared subject and registers this object with
 * the SDK as the listener. Each callback hops onto the handler's thread before touching the
 * subject. There the stream either completes with the user or fails with a cancellation or a
 * StateException. Because there is only one subject field, a new request drops the previous
 * stream, and callers must subscribe to the returned subject before the SDK answers or they miss
 * the event.
 */
package com.obvenor.bellerex.module.accounts.platform;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.core.os.OperationCanceledException;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;

import com.obvenor.bellerex.jiguang.share.ErrorCode;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxThirdPartyLogin implements AuthListener {

    public static final String TAG = "RxThirdPartyLogin";

    /**
     * Bound to the looper of the thread that constructs this object, so every subject event is
     * posted to that thread.
     */
    public Handler handler = new Handler();
    public PublishSubject<UserInfo> subject;

    public static class StateException extends Throwable {
        public StateException(int errCode) {
            // The message is the ErrorCode.MAP entry for the SDK error code.
            super(ErrorCode.MAP.get(errCode));
        }
    }

    /**
     * Asks the SDK for the platform's user (action 8); the single result or failure arrives on the
     * returned stream.
     */
    public Observable<UserInfo> request(Activity activity, String platform) {
        subject = PublishSubject.create();
        JShareInterface.getUserInfo(platform, this);
        return subject;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d(TAG, "onCancel{platform=" + platform.getName() + ", action=" + action + "}");
        handler.post(() -> {
            // Cancellation surfaces as OperationCanceledException, so subscribers can tell it
            // apart from SDK errors, which arrive as StateException.
            if (action == 8 && subject != null) {
                subject.onError(new OperationCanceledException());
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int action, BaseResponseInfo data) {
        Log.d(TAG, "onComplete{platform=" + platform.getName() + ", action=" + action + "}");
        handler.post(() -> {
            if (action == 8 && subject != null) {
                // The response is cast to UserInfo, which the action-8 check makes the expected
                // type, then the stream completes after this single item.
                subject.onNext(((UserInfo) data));
                subject.onComplete();
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, int errCode, Throwable error) {
        Log.d(TAG, "onError{platform=" + platform.getName() + ", action=" + action
                + ", errCode=" + errCode + "}");
        handler.post(() -> {
            // Unlike the other two callbacks this does not filter on action, so an error from any
            // action fails the current stream.
            if (subject != null) {
                subject.onError(new StateException(errCode));
            }
        });
    }
}
