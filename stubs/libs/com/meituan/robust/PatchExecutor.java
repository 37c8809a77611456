/*
 * Stand-in for Meituan Robust's PatchExecutor (not served by any registry), written from the app's
 * caller (module/upgrade/UpgradeTask): a thread that fetches the patch list from the
 * PatchManipulate, makes sure each patch is there and verified, loads its classes from the jar and
 * sets the static changeQuickRedirect fields the patch names, reporting to the RobustCallBack.
 * No patch, or a patch that fails, changes nothing.
 */
package com.meituan.robust;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;

public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = fetchPatchList();
            for (Patch patch : patches) {
                applyPatch(patch);
            }
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }

    protected List<Patch> fetchPatchList() {
        List<Patch> patches = patchManipulate.fetchPatchList(context);
        robustCallBack.onPatchListFetched(patches != null, true, patches);
        return patches != null ? patches : Collections.<Patch>emptyList();
    }

    protected void applyPatch(Patch patch) {
        boolean exists = patchManipulate.ensurePatchExist(patch);
        robustCallBack.onPatchFetched(exists, true, patch);
        if (!exists) {
            return;
        }
        boolean applied = false;
        try {
            applied = patch(patch);
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "PatchExecutor.applyPatch");
        }
        robustCallBack.onPatchApplied(applied, patch);
    }

    protected boolean patch(Patch patch) throws Exception {
        if (!patchManipulate.verifyPatch(context, patch)) {
            robustCallBack.logNotify("verifyPatch failed: " + patch.getName(), "PatchExecutor.patch");
            return false;
        }
        File jar = new File(patch.getTempPath());
        if (!jar.isFile()) {
            robustCallBack.logNotify("no patch file: " + jar, "PatchExecutor.patch");
            return false;
        }
        ClassLoader appLoader = PatchExecutor.class.getClassLoader();
        ClassLoader loader = newClassLoader(jar, appLoader);
        PatchesInfo info = (PatchesInfo) loader.loadClass(patch.getPatchesInfoImplClassFullName())
                .getDeclaredConstructor().newInstance();
        List<PatchedClassInfo> classes = info.getPatchedClassesInfo();
        if (classes == null || classes.isEmpty()) {
            return false;
        }
        for (PatchedClassInfo classInfo : classes) {
            Object redirect = loader.loadClass(classInfo.patchClassName)
                    .getDeclaredConstructor().newInstance();
            Class<?> patched = Class.forName(classInfo.patchedClassName, true, appLoader);
            Field field = patched.getDeclaredField("changeQuickRedirect");
            field.setAccessible(true);
            field.set(null, (ChangeQuickRedirect) redirect);
            robustCallBack.logNotify("patched " + classInfo.patchedClassName, "PatchExecutor.patch");
        }
        return true;
    }

    /** A dex class loader on Android; a plain jar class loader on a JVM (tests). */
    private ClassLoader newClassLoader(File jar, ClassLoader parent) throws Exception {
        String vm = System.getProperty("java.vm.name", "");
        if (vm.contains("Dalvik")) {
            jar.setReadOnly();
            File optimized = new File(context.getCacheDir(), "robust-odex");
            optimized.mkdirs();
            return new DexClassLoader(jar.getAbsolutePath(), optimized.getAbsolutePath(), null, parent);
        }
        return new URLClassLoader(new URL[]{jar.toURI().toURL()}, parent);
    }
}
