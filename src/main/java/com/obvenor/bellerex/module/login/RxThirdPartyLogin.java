/*
 * Turns ShareSDK's callback-based user authorization into a one-shot Observable. request clears
 * the platform's stored account, registers this object as the listener and starts the user-info
 * action. It then returns a subject that the listener callbacks feed later: success emits the
 * PlatformDb and completes, while an error or a cancellation ends the stream with an error.
 */
package com.obvenor.bellerex.module.login;

import android.app.Activity;

import androidx.core.os.OperationCanceledException;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * RxJava combined with {@link PlatformActionListener} to implement the
 * functionality of one-time use. The instance is created each time
 * it needs login.
 */
public class RxThirdPartyLogin implements PlatformActionListener {

    /**
     * Replaced on every request; a callback that arrives before any request finds it null and does
     * nothing.
     */
    private PublishSubject<PlatformDb> mSubject;

    public Observable<PlatformDb> request(Activity activity, String platformName) {
        mSubject = PublishSubject.create();

        Platform platform = ShareSDK.getPlatform(platformName);
        // Removing the stored account forces a fresh authorization instead of reusing an earlier
        // one.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        ShareSDK.setActivity(activity);
        platform.showUser(null);

        // A PublishSubject only delivers events emitted after subscription, so the caller should
        // subscribe at once.
        return mSubject;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action ends the stream; other actions reported to this listener are
        // ignored.
        if (action == Platform.ACTION_USER_INFOR && mSubject != null) {
            mSubject.onNext(platform.getDb());
            mSubject.onComplete();
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Unlike the other two callbacks, this one does not check the action, so an error from any
        // action ends the stream.
        if (mSubject != null) mSubject.onError(throwable);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR && mSubject != null) {
            mSubject.onError(new OperationCanceledException());
        }
    }

}
