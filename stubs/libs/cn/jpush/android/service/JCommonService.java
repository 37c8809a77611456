/*
 * Stand-in for JPush's JCommonService (vendor push SDK, no registry serves it), written from the
 * app's caller (jiguang/im/JMessageService extends it): the SDK's service; there is no push
 * connection to keep here, so it does nothing and cannot be bound.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
