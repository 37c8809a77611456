package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The background upgrade check the splash starts. A newer version is offered over the
 * main screen and downloaded for installing; a ".jar" is a hot patch, fetched and handed to the
 * patch runner in the background.
 */
public class UpgradeTest extends ShellTestCase {

    @Test
    public void newerVersionIsOfferedOnceAndDownloaded() throws Exception {
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        // The installed version is the newest: nothing to do.
        service.upgradeTask.run();
        assertNull(shadowOf(app()).getNextStartedActivity());

        byte[] apk = "a newer build".getBytes("UTF-8");
        backend.store().publishVersion(630, "6.3.0", "修复已知问题", "bellerex-6.3.0.apk", apk, false);
        // Offered only while the main screen is the task's base.
        mainScreenRunning();
        service.upgradeTask.run();
        Intent offer = shadowOf(app()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), offer.getComponent().getClassName());
        UpgradeInfo info = (UpgradeInfo) offer.getSerializableExtra("data");
        assertEquals("6.3.0", info.getVersionName());
        // Asked again within three days: no second prompt.
        service.upgradeTask.run();
        assertNull(shadowOf(app()).getNextStartedActivity());

        UpgradeActivity upgrade = start(UpgradeActivity.class, offer);
        assertTrue(upgrade.getWindow().getDecorView().getWidth() > app().getResources().getDisplayMetrics().widthPixels / 2);
        assertEquals("6.3.0", upgrade.tvTitle.getText().toString());
        assertEquals("修复已知问题", upgrade.tvInfo.getText().toString());
        upgrade.btnUpgrade.performClick();
        waitUntil(upgrade::isFinishing);
        Intent install = shadowOf(upgrade).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File downloaded = new File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "bellerex-6.3.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void forcedUpgradeCannotBeDismissed() throws Exception {
        UpgradeActivity upgrade = start(UpgradeActivity.class, offerForcedUpgrade());
        assertFalse(upgrade.btnCancel.isShown());
        upgrade.onBackPressed();
        assertFalse(upgrade.isFinishing());
    }

    @Test
    public void forcedUpgradeWhoseDownloadFailsStaysOpenForAnotherTry() throws Exception {
        Intent offer = offerForcedUpgrade();
        // The offered file is not on the server, so the download fails.
        UpgradeInfo info = (UpgradeInfo) offer.getSerializableExtra("data");
        info.setDownloadUrl(info.getDownloadUrl().replace("6.4.0", "6.4.1"));
        UpgradeActivity upgrade = start(UpgradeActivity.class, offer.putExtra("data", info));
        upgrade.btnUpgrade.performClick();
        waitUntil(() -> upgrade.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertFalse(upgrade.isFinishing());
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(100, upgrade.pbUpgrade.getProgress());
    }

    /** Publishes a forced 6.4.0 and returns the upgrade screen's intent that the check starts. */
    private Intent offerForcedUpgrade() throws Exception {
        backend.store().publishVersion(640, "6.4.0", "", "bellerex-6.4.0.apk", new byte[]{1}, true);
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        mainScreenRunning();
        service.upgradeTask.run();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void jarIsAHotPatchFetchedAndHandedToThePatchRunner() throws Exception {
        byte[] jar = "a patch".getBytes("UTF-8");
        backend.store().publishVersion(620, "6.2.0", "", "patch-6.2.0-1.jar", jar, false);
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        service.upgradeTask.run();
        // No upgrade screen: the patch runner starts with the app's patch source and callback,
        // which fetch the jar into the patch folder.
        assertNull(shadowOf(app()).getNextStartedActivity());
        waitUntil(() -> runnerCalls("onPatchApplied") == 1);
        assertEquals(1, runnerCalls("onPatchListFetched result:true"));
        assertArrayEquals(jar, Files.readAllBytes(new File(Storage.getPatchDir(app()), "patch-6.2.0-1.jar").toPath()));
        // Fetched once: the next check leaves it be.
        service.upgradeTask.run();
        Thread.sleep(500);
        assertEquals(1, runnerCalls("onPatchListFetched"));
    }

    /** How often the app's patch callback (RobustCallBackImpl) logged the given call. */
    private static long runnerCalls(String call) {
        return ShadowLog.getLogsForTag("RobustCallBackImpl").stream().filter(l -> l.msg.startsWith(call)).count();
    }

    /** The task the system reports: the main screen at its base, as when the app is in use. */
    private void mainScreenRunning() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), MainActivity.class);
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }
}
