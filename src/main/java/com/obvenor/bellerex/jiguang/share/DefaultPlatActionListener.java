/*
 * Reports the result of a share as a toast posted one second after the callback arrives. Error
 * toasts add the text ErrorCode.MAP holds for the error code. Every callback shows a toast and
 * none touches the platform or the returned data.
 */
package com.obvenor.bellerex.jiguang.share;

import android.content.Context;
import android.os.Handler;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.obvenor.bellerex.utils.ToastUtils;

import java.util.HashMap;

/**
 * @description: 分享结果接口
 */

public class DefaultPlatActionListener implements PlatActionListener {

    private Context context;
    /**
     * A no-argument Handler binds to the constructing thread's Looper. RxShareKit builds this
     * listener on the main thread, so the toasts run there.
     */
    private Handler mHandler = new Handler();

    public DefaultPlatActionListener(Context context) {
        // The application context is kept, so the listener does not hold an Activity while the
        // delayed toast is pending.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        mHandler.postDelayed(() -> ToastUtils.show(context.getApplicationContext(), "分享成功"), 1000);
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
        throwable.printStackTrace();
        // SparseArray.get returns null for a code that isn't in the table, e.g. 40008, and the
        // toast then ends in "null".
        mHandler.postDelayed(() -> ToastUtils.show(context.getApplicationContext(), "分享失败：" + ErrorCode.MAP.get(errorCode)), 1000);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        mHandler.postDelayed(() -> ToastUtils.show(context.getApplicationContext(), "取消分享"), 1000);
    }
}
