/*
 * On receiving its broadcast, shows a token-expired toast, finishes every activity tracked by
 * AppContext and then opens LoginActivity in a new task. The login start is posted to a Handler,
 * so it runs after onReceive has returned.
 */
package com.obvenor.bellerex.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.accounts.LoginActivity;

public class ReLoginBroadcastReceiver extends BroadcastReceiver {

    /**
     * Bound to the looper of the thread that creates the receiver.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, R.string.token_expired_relogin, Toast.LENGTH_LONG).show();
        // 要在退出登录之前关闭所有需要登录才能操作页面
        AppContext appContext = AppContext.getInstance(context);
        if (appContext != null) {
            appContext.finishAllActivity();
        }
        // Posting defers the login start until after the finishing above.
        mHandler.post(() -> {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // Required because the receiver's context may not be an activity.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        });
    }
}
