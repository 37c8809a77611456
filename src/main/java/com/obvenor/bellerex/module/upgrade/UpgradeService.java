/*
 * Runs an UpgradeTask on a single background thread for as long as the service lives. It cannot be
 * bound, since onBind returns null. The task is created in onCreate with the service as its
 * argument, and onDestroy stops the executor.
 */
package com.obvenor.bellerex.module.upgrade;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UpgradeService extends Service {

    public UpgradeTask upgradeTask;
    public ScheduledExecutorService executor;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        upgradeTask = new UpgradeTask(this);

        // Schedule upgrade check every 5 minutes, starting after 1 minute
        executor = Executors.newScheduledThreadPool(1);
        // The fixed delay counts 5 minutes from the end of each run, so runs never overlap even if
        // a check is slow.
        executor.scheduleWithFixedDelay(upgradeTask, 1, 5, TimeUnit.MINUTES);
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdownNow interrupts a running check and drops the pending repeat before the
            // service is torn down.
            executor.shutdownNow();
        }
        super.onDestroy();
    }
}
