/*
 * Runnable that fetches the remote version config and acts on the advertised download URL. run
 * fetches UpgradeInfo with a blocking OkHttp call, so it must run off the main thread. A URL with
 * an apk extension opens UpgradeActivity. A URL with a jar extension starts a Robust
 * PatchExecutor, unless a patch file of that name already exists. The apk prompt appears only when
 * MainActivity is the base of the top task and no prompt was recorded in the last three days. Any
 * network or parsing failure yields null, and run then does nothing.
 */
package com.obvenor.bellerex.module.upgrade;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.common.robust.PatchManipulateImpl;
import com.obvenor.bellerex.common.robust.RobustCallBackImpl;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.HttpResponse;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.data.remote.EncryptionInterceptor;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Upgrade Task
 */
public class UpgradeTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Over three days, re-prompt
    private static final long UPGRADE_DELTA_TIME = 3 * 24 * 60 * 60 * 1000;

    private Context mContext;
    private OkHttpClient mHttpClient;
    /**
     * A plain Gson instance with default settings, used only to parse the version response.
     */
    private Gson mGson;
    private Preferences mPreferences;

    public UpgradeTask(Context context) {
        this.mContext = context;
        mPreferences = new Preferences(context.getApplicationContext());
        // The 8-second connect and read timeouts bound how long run blocks. EncryptionInterceptor
        // is given the same Preferences instance that stores the last prompt time.
        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .addInterceptor(new EncryptionInterceptor(mPreferences))
                .build();
        mGson = new GsonBuilder().create();
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6333, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        UpgradeInfo info = obtainUpgradeInfo();
        if (info == null) {
            return;
        }

        final String url = info.getDownloadUrl();
        if (isApkFile(url)) {
            if (needShowUpgrade()) {
                // Launch the upgrade interface
                Intent intent = new Intent(mContext, UpgradeActivity.class);
                // putExtra accepts this object only as a Serializable or Parcelable, so
                // UpgradeInfo must stay one of those for the extra to compile.
                intent.putExtra("data", info);
                // NEW_TASK is required because mContext need not be an Activity, and starting an
                // activity from any other context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

        } else if (isJarFile(url) && !isPatchExist(mContext, url)) {

            // PatchExecutor is a Thread, so start loads the patch in the background through
            // PatchManipulateImpl, which is built from this url.
            new PatchExecutor(mContext, new PatchManipulateImpl(url), new RobustCallBackImpl()).start();

        }
    }

    /**
     * Get version update information
     */
    public UpgradeInfo obtainUpgradeInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                6334, new Class[0], UpgradeInfo.class);
        if (proxy.isSupported) {
            return (UpgradeInfo) proxy.result;
        }
        // The empty FormBody makes this a POST that sends no fields.
        Request request = new Request.Builder()
                .url("https://app.upgrade-server.example/app/config/version")
                .post(new FormBody.Builder().build())
                .build();
        try {
            Response response = mHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new NullPointerException("Response body is null");
                }
                String string = responseBody.string();
                // The anonymous TypeToken subclass keeps the full generic type
                // HttpResponse<UpgradeInfo.Data>, which erasure would otherwise lose before Gson
                // parses.
                Type type = new TypeToken<HttpResponse<UpgradeInfo.Data>>() {
                }.getType();
                HttpResponse<UpgradeInfo.Data> data = mGson.fromJson(string, type);
                if (data.isOk()) {
                    // The payload is unwrapped twice: HttpResponse holds an UpgradeInfo.Data, and
                    // its getData yields the UpgradeInfo. A missing data field causes a
                    // NullPointerException, which the RuntimeException catch turns into a null
                    // result.
                    return data.getData().getData();
                }
            }
            response.close();

        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        // A null result covers HTTP failure, a response whose isOk is false, a null body,
        // unparsable JSON and any IO exception.
        return null;
    }

    private boolean needShowUpgrade() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                6335, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        // Only the home page will pop up the prompt
        if (!isActivityExist(MainActivity.class)) {
            return false;
        }
        // Determine whether it has been reminded within 3 days
        long lastUpgradeTime = mPreferences.getLastUpgradeTime();
        // The gap must exceed 259,200,000 ms. If the prompt was last shown two days ago, the gap
        // is 172,800,000, so this returns false. The new time is saved before returning true, so a
        // prompt counts as shown from that moment.
        if (System.currentTimeMillis() - lastUpgradeTime > UPGRADE_DELTA_TIME) {
            mPreferences.setLastUpgradeTime(System.currentTimeMillis());
            return true;
        }
        return false;
    }

    private boolean isActivityExist(Class<? extends Activity> activityClass) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{activityClass}, this, changeQuickRedirect, false, 6336, new Class[]{Class.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Only the topmost task is requested, and only its base activity is compared, so
            // MainActivity must be the root of that task, not merely on top of it.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            if (list.size() > 0) {
                ComponentName cpn = list.get(0).baseActivity;
                return cpn != null && cpn.getClassName().equals(activityClass.getName());
            }
        }
        return false;
    }

    private static boolean isApkFile(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true,
                6337, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Compares the extension that FilenameUtils takes from the URL, ignoring case, so APK and
        // apk both match. The same applies to jar below.
        return "apk".equalsIgnoreCase(FilenameUtils.getExtension(url));
    }

    private static boolean isJarFile(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true,
                6338, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        return "jar".equalsIgnoreCase(FilenameUtils.getExtension(url));
    }

    private static boolean isPatchExist(Context context, String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true,
                6339, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Existence is judged only by the name FilenameUtils takes from the URL and looked up in
        // Storage's patch directory. Any file with that name counts, whatever its content.
        String filename = FilenameUtils.getName(url);
        File patchDir = Storage.getPatchDir(context);
        File patch = new File(patchDir, filename);
        return patch.exists();
    }
}
