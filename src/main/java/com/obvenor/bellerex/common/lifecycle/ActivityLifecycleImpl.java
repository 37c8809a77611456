/*
 * Tracks every live activity from creation to destruction and applies app-wide settings to them:
 * screen brightness for night mode and a floating audio-player window. Android calls the lifecycle
 * callbacks. registerLifecycleEvent() must also be called so EventBus delivers LifecycleEvent and
 * AudioServiceEvent on the main thread, where they act on the shared activity set and the last
 * audio event. Account events combine a logout, which clears stored credentials and push and IM
 * state, with exit, relogin, reboot or offline screen launches. Each method first lets the Robust
 * PatchProxy redirect handle the call.
 */
package com.obvenor.bellerex.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.audiofloat.AudioFloatSetting;
import com.obvenor.bellerex.common.audiofloat.AudioServiceEvent;
import com.obvenor.bellerex.common.night.NightModeSetting;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.jiguang.im.RxChatKit;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.offline.OfflineStatusActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity生命周期全局监听器
 */
public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds strong references to each activity that has been created and not yet destroyed; exit()
     * finishes and clears them, and the night-mode and audio loops iterate over it. It is touched
     * only from lifecycle callbacks and MAIN-mode subscribers, all on the main thread.
     */
    private final HashSet<Activity> mActivitySet = new HashSet<>();

    private Context mContext;
    private Preferences mPreferences;
    private NightModeSetting mNightModeSetting = new NightModeSetting(); // 夜间模式设置
    private AudioFloatSetting mAudioFloatSetting = new AudioFloatSetting(); // 音频悬浮窗设置
    /**
     * Holds the last audio event with status 0, or null after status 1; newly created activities
     * use it to show the float window.
     */
    private AudioServiceEvent mAudioServiceEvent = null; // 音频服务事件
    /**
     * Bound to the Looper of the thread that constructs this object; the launches posted by
     * relogin, reboot and offline run there.
     */
    private Handler mHandler = new Handler();

    public ActivityLifecycleImpl(Context context, Preferences preferences) {
        mContext = context;
        mPreferences = preferences;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 94, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        mActivitySet.add(activity);
        // 亮度设置
        if (mPreferences.isNightMode()) {
            mNightModeSetting.changeScreenBrightness(activity, false);
        } else {
            mNightModeSetting.changeScreenBrightness(activity, true);
        }
        // 语音悬浮框设置
        if (mAudioServiceEvent != null) {
            int status = mAudioServiceEvent.getStatus();
            switch (status) {
                case 0:
                    if (!activity.getClass().equals(ArticleDetailActivity.class)) {
                        mAudioFloatSetting.changeFloatVisible(activity, mAudioServiceEvent, true);
                    }
                    break;
                case 1:
                    if (!activity.getClass().equals(ArticleDetailActivity.class)) {
                        mAudioFloatSetting.changeFloatVisible(activity, mAudioServiceEvent, false);
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 95, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards resume and pause to the JPush and analytics SDKs for every activity, so
        // individual activities need not do it themselves.
        JPushInterface.onResume(activity);
        JAnalyticsInterface.onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 96, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        JPushInterface.onPause(activity);
        JAnalyticsInterface.onActivityPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 97, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // On destroy, a night-mode activity has its brightness restored to true, and the float
        // window is removed from every activity except ArticleDetailActivity before the activity
        // leaves the set.
        if (mPreferences.isNightMode()) {
            mNightModeSetting.changeScreenBrightness(activity, true);
        }
        if (!activity.getClass().equals(ArticleDetailActivity.class)) {
            mAudioFloatSetting.changeFloatVisible(activity, null, false);
        }
        mActivitySet.remove(activity);
    }

    public void registerLifecycleEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 98, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must be paired with unregisterLifecycleEvent(); registering the same subscriber twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    public void unregisterLifecycleEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifecycleEvent(LifecycleEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 100, new Class[]{LifecycleEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cases without a break continue into the next one: TOKEN_EXPIRED shows a toast and then
        // runs the RELOGIN steps, LOGOUT_EXIT logs out then exits, and LOGOUT_REBOOT logs out then
        // reboots. For example, TOKEN_EXPIRED runs the toast, logout(), relogin() and exit() in
        // that order.
        switch (event) {
            case TOKEN_EXPIRED:
                ToastUtils.show(mContext, R.string.token_expired_relogin, Toast.LENGTH_LONG);
            case RELOGIN:
                logout();
                // relogin() and reboot() only post the launch, so exit() finishes the current
                // activities first and the new screen starts on a later turn of the message loop.
                relogin();
                exit();
                break;
            case LOGOUT_EXIT:
                logout();
            case EXIT:
                exit();
                break;
            case LOGOUT_REBOOT:
                logout();
            case REBOOT:
                reboot();
                exit();
                break;
            case OFFLINE:
                logout();
                // OFFLINE does not call exit(), so existing activities stay open while the offline
                // screen is started.
                offline();
                break;
            case NIGHT_MODE:
                // The preference is written before the loop so that activities created afterwards
                // pick up the same mode in onActivityCreated.
                mPreferences.setNightMode(true);
                for (Activity activity : mActivitySet) {
                    mNightModeSetting.changeScreenBrightness(activity, false);
                }
                break;
            case DAY_MODE:
                mPreferences.setNightMode(false);
                for (Activity activity : mActivitySet) {
                    mNightModeSetting.changeScreenBrightness(activity, true);
                }
                break;
        }
    }

    // run in main thread
    private void relogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // jump login activity
        mHandler.post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK is needed when mContext is not an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    private void reboot() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // jump main activity
        mHandler.post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 108, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    private void logout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 1. clear cache account data
        mPreferences.clearAccountToken();
        // 2. clear saved edit text
        mPreferences.setCachedEditText(null);
        // 3. clear jpush alias
        JPushInterface.deleteAlias(mContext, 0);
        // 4. 注销IM
        RxChatKit.getInstance().logout();
    }

    private void exit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 104, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each activity has its brightness restored and is then finished. finish() only schedules
        // destruction, so onActivityDestroyed runs later and its remove() finds the set already
        // cleared.
        for (Activity activity : mActivitySet) {
            mNightModeSetting.changeScreenBrightness(activity, true);
            if (activity != null) {
                activity.finish();
            }
        }
        mActivitySet.clear();
    }

    // run in main thread
    private void offline() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // jump offline activity
        mHandler.post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Intent intent = new Intent(mContext, OfflineStatusActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioServiceEvent(AudioServiceEvent audioServiceEvent) {
        if (PatchProxy.proxy(new Object[]{audioServiceEvent}, this, changeQuickRedirect, false, 106, new Class[]{AudioServiceEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status 0 stores the event and shows the float window on each tracked activity except
        // ArticleDetailActivity; status 1 forgets the event and hides the window the same way; any
        // other status changes nothing.
        int status = audioServiceEvent.getStatus();
        switch (status) {
            case 0:
                mAudioServiceEvent = audioServiceEvent;
                for (Activity activity : mActivitySet) {
                    if (!activity.getClass().equals(ArticleDetailActivity.class)) {
                        mAudioFloatSetting.changeFloatVisible(activity, audioServiceEvent, true);
                    }
                }
                break;
            case 1:
                mAudioServiceEvent = null;
                for (Activity activity : mActivitySet) {
                    if (!activity.getClass().equals(ArticleDetailActivity.class)) {
                        mAudioFloatSetting.changeFloatVisible(activity, audioServiceEvent, false);
                    }
                }
                break;
        }
    }

}
