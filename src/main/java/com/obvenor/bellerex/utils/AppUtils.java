/*
 * Static Android helpers: screen and status-bar sizes, showing and hiding the soft keyboard,
 * launching the APK installer, checking for Wi-Fi, and telling whether the running process is the
 * app's main process. Screen width and height share getDisplayMetrics(), and isMainProgress()
 * relies on getCurrentProcessName(). Most methods first ask PatchProxy whether a replacement is
 * supported for changeQuickRedirect and return its result if so. getActionBarSize() skips that
 * check.
 */
package com.obvenor.bellerex.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.obvenor.bellerex.common.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

public class AppUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Throws so that even reflective construction fails, since the class offers only static methods.
   */
  private AppUtils() {
    throw new AssertionError();
  }

  public static int getScreenWidth(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6632,
            new Class[] {Context.class}, Integer.TYPE);
    if (proxy.isSupported) {
      return ((Integer) proxy.result).intValue();
    }
    return getDisplayMetrics(context).widthPixels;
  }

  public static int getScreenHeight(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6633,
            new Class[] {Context.class}, Integer.TYPE);
    if (proxy.isSupported) {
      return ((Integer) proxy.result).intValue();
    }
    return getDisplayMetrics(context).heightPixels;
  }

  /**
   * getRealMetrics measures the whole display, including system areas such as the status and
   * navigation bars. Widths and heights from here can therefore exceed the app's usable window.
   */
  private static DisplayMetrics getDisplayMetrics(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6634,
            new Class[] {Context.class}, DisplayMetrics.class);
    if (proxy.isSupported) {
      return (DisplayMetrics) proxy.result;
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
        .getRealMetrics(displayMetrics);
    return displayMetrics;
  }

  public static int getStatusBarHeight(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6635,
            new Class[] {Context.class}, Integer.TYPE);
    if (proxy.isSupported) {
      return ((Integer) proxy.result).intValue();
    }
    // Falls back to the app's own dimension when the system one cannot be found
    int identifier =
        context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when no such resource exists, which is why the test is greater than
    // zero.
    return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier)
        : context.getResources().getDimensionPixelSize(R.dimen.status_bar_height);
  }

  /**
   * Height of the theme's action bar, 0 when the theme defines none.
   */
  public static int getActionBarSize(Context context) {
    TypedValue typedValue = new TypedValue();
    // resolveAttribute returns false when the theme lacks the attribute. The resolved value is a
    // complex dimension, which complexToDimensionPixelSize converts with the current density: for
    // example, a 56dp value at density 3.0 gives 168 px.
    if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
      return TypedValue.complexToDimensionPixelSize(typedValue.data,
          context.getResources().getDisplayMetrics());
    }
    return 0;
  }

  public static boolean showSoftInput(Activity activity) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {activity}, null, changeQuickRedirect, true, 6636,
            new Class[] {Activity.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    View currentFocus = activity.getCurrentFocus();
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService("input_method");
    // Returns false when no input method service is available. Otherwise it returns whatever
    // showSoftInput reports for the currently focused view.
    return inputMethodManager == null ? false
        : inputMethodManager.showSoftInput(currentFocus, 0);
  }

  public static boolean hideSoftInput(Activity activity) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {activity}, null, changeQuickRedirect, true, 6637,
            new Class[] {Activity.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    View currentFocus = activity.getCurrentFocus();
    // With no focused view there is no window token to hide the keyboard from, so the method
    // reports false.
    if (currentFocus == null) {
      return false;
    }
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService("input_method");
    // With HIDE_NOT_ALWAYS a keyboard the user opened explicitly stays up.
    return inputMethodManager == null ? false
        : inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  public static void installApk(Context context, String apkPath) {
    Uri apkUri;
    if (PatchProxy.proxy(new Object[] { context, apkPath }, null, changeQuickRedirect, true, 6638,
        new Class[] { Context.class, String.class }, Void.TYPE).isSupported) {
      return;
    }
    Intent intent = new Intent("android.intent.action.VIEW");
    // From Android N on, file URIs passed to other apps are rejected. A content URI from the
    // FileProvider whose authority is the package name plus ".provider" is used instead, and that
    // provider must be declared in the manifest. The installer is granted read access to it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
          new File(apkPath));
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      apkUri = Uri.fromFile(new File(apkPath));
    }
    // Required when context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The package-archive MIME type is what routes this VIEW intent to the system package
    // installer.
    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
    context.startActivity(intent);
  }

  public static boolean isWifi(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6639,
            new Class[] {Context.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    NetworkInfo activeNetworkInfo =
        ((ConnectivityManager) context.getSystemService("connectivity"))
            .getActiveNetworkInfo();
    // No active network counts as not Wi-Fi.
    return activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public static boolean isMainProgress(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6640,
            new Class[] {Context.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    try {
      String currentProcessName = getCurrentProcessName(context);
      String packageName = context.getApplicationContext().getPackageName();
      // True only when the current process name exactly equals the package name. A secondary
      // process declared with android:process gets a name such as "<package>:remote", so it
      // reports false. Empty names, and any exception from the lookups, also give false.
      return (TextUtils.isEmpty(currentProcessName) || TextUtils.isEmpty(packageName)
          || !currentProcessName.equals(packageName)) ? false : true;
    } catch (Exception e) {
      return false;
    }
  }

  private static String getCurrentProcessName(Context context) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {context}, null, changeQuickRedirect, true, 6641,
            new Class[] {Context.class}, String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService("activity");
    // An empty string means the name was not found, which isMainProgress treats as not the main
    // process.
    if (activityManager == null) {
      return "";
    }
    int myPid = android.os.Process.myPid();
    // Finds this process by matching its pid among the app's running processes, and returns ""
    // when none matches.
    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
      if (runningAppProcessInfo.pid == myPid) {
        return runningAppProcessInfo.processName;
      }
    }
    return "";
  }
}
