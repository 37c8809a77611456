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
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;


/**
 * Job 14: the background upgrade check the splash starts. A newer version is offered over the
 * main screen and downloaded for installing; a ".jar" is a hot patch fetched and applied in the
 * background.
 */
public class UpgradeTest extends ShellTestCase {

    @Test
    public void newerVersionIsOfferedOnceAndDownloaded() throws Exception {
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        // The installed version is the newest: nothing to do.
        service.upgradeChecker.run();
        assertNull(shadowOf(app()).getNextStartedActivity());

        byte[] apk = "a newer build".getBytes("UTF-8");
        backend.store().publishVersion(630, "6.3.0", "修复已知问题", "bellerex-6.3.0.apk", apk, false);
        // Offered only while the main screen is the task's base.
        mainScreenRunning();
        service.upgradeChecker.run();
        Intent offer = shadowOf(app()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), offer.getComponent().getClassName());
        UpgradeInfo info = (UpgradeInfo) offer.getSerializableExtra("data");
        assertEquals("6.3.0", info.getVersionName());
        // Asked again within three days: no second prompt.
        service.upgradeChecker.run();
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
        backend.store().publishVersion(640, "6.4.0", "", "bellerex-6.4.0.apk", new byte[]{1}, true);
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        mainScreenRunning();
        service.upgradeChecker.run();
        UpgradeActivity upgrade = start(UpgradeActivity.class, shadowOf(app()).getNextStartedActivity());
        assertFalse(upgrade.btnCancel.isShown());
        upgrade.onBackPressed();
        assertFalse(upgrade.isFinishing());
    }

    @Test
    public void jarIsAHotPatchFetchedAndApplied() throws Exception {
        // The patch takes the privacy policy question out (StatusSession.showPrivacyPolicy, id 458).
        byte[] jar = patchJar("com.obvenor.bellerex.data.local.StatusSession", 458, "Boolean.FALSE");
        backend.store().publishVersion(620, "6.2.0", "", "patch-6.2.0-1.jar", jar, false);
        assertTrue(app().getStatusSession().showPrivacyPolicy(false));
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        try {
            service.upgradeChecker.run();
            // No upgrade screen: the patch is fetched into the patch folder and applied.
            assertNull(shadowOf(app()).getNextStartedActivity());
            File patch = new File(Storage.getPatchDir(app()), "patch-6.2.0-1.jar");
            waitUntil(() -> StatusSession.changeQuickRedirect != null);
            assertArrayEquals(jar, Files.readAllBytes(patch.toPath()));
            assertFalse(app().getStatusSession().showPrivacyPolicy(false));
            // Fetched once: the next check leaves it be.
            StatusSession.changeQuickRedirect = null;
            service.upgradeChecker.run();
            Thread.sleep(500);
            assertNull(StatusSession.changeQuickRedirect);
        } finally {
            StatusSession.changeQuickRedirect = null;
        }
    }

    /**
     * A patch jar as Robust's build makes one: com.obvenor.bellerex.patch.PatchesInfoImpl names a
     * redirect for the class, which answers the method of that id with the given value.
     */
    private static byte[] patchJar(String patchedClass, int methodId, String value) throws Exception {
        File dir = Files.createTempDirectory("patch").toFile();
        File src = new File(dir, "com/obvenor/bellerex/patch");
        src.mkdirs();
        Files.write(new File(src, "PatchesInfoImpl.java").toPath(), ("package com.obvenor.bellerex.patch;\n"
                + "public class PatchesInfoImpl implements com.meituan.robust.PatchesInfo {\n"
                + "  public java.util.List<com.meituan.robust.PatchedClassInfo> getPatchedClassesInfo() {\n"
                + "    return java.util.Collections.singletonList(new com.meituan.robust.PatchedClassInfo(\""
                + patchedClass + "\", \"com.obvenor.bellerex.patch.Redirect\"));\n  }\n}\n").getBytes("UTF-8"));
        Files.write(new File(src, "Redirect.java").toPath(), ("package com.obvenor.bellerex.patch;\n"
                + "public class Redirect implements com.meituan.robust.ChangeQuickRedirect {\n"
                + "  public boolean isSupport(int id, Object self, Object[] args) { return id == " + methodId + "; }\n"
                + "  public Object accessDispatch(int id, Object self, Object[] args) { return " + value + "; }\n}\n").getBytes("UTF-8"));
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        int status = javac.run(null, null, null, "-classpath", System.getProperty("java.class.path"), "-d", dir.getPath(),
                new File(src, "PatchesInfoImpl.java").getPath(), new File(src, "Redirect.java").getPath());
        assertEquals(0, status);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(bytes)) {
            for (String name : new String[]{"PatchesInfoImpl", "Redirect"}) {
                out.putNextEntry(new JarEntry("com/obvenor/bellerex/patch/" + name + ".class"));
                out.write(Files.readAllBytes(new File(src, name + ".class").toPath()));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The task the system reports: the main screen at its base, as when the app is in use. */
    private void mainScreenRunning() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), MainActivity.class);
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }
}
