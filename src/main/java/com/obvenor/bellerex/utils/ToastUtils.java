/*
 * Shows Android toasts from a Context or a Fragment, with either a string resource or text, using
 * Toast.LENGTH_SHORT when no duration is given. The overloads without a duration delegate to the
 * matching three-argument form, and only the two Context forms with a duration build the toast,
 * always on the application context. The Fragment forms first resolve the fragment's context and
 * do nothing when it has none. Each method offers its call to PatchProxy first and skips its body
 * when the proxy reports the call as supported.
 */
package com.obvenor.bellerex.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ToastUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ToastUtils() {
    throw new AssertionError();
  }

  /**
   * Delegating keeps toast creation in the three-argument Context forms alone.
   */
  public static void show(Context context, int resId) {
    if (!PatchProxy.proxy(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 6754, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
      show(context, resId, Toast.LENGTH_SHORT);
    }
  }

  public static void show(Context context, CharSequence text) {
    if (!PatchProxy.proxy(new Object[]{context, text}, null, changeQuickRedirect, true, 6755, new Class[]{Context.class, CharSequence.class}, Void.TYPE).isSupported) {
      show(context, text, Toast.LENGTH_SHORT);
    }
  }

  public static void show(Context context, CharSequence text, int duration) {
    if (!PatchProxy.proxy(new Object[]{context, text, new Integer(duration)}, null, changeQuickRedirect, true, 6756, new Class[]{Context.class, CharSequence.class, Integer.TYPE}, Void.TYPE).isSupported) {
      // getApplicationContext is called on the argument, so a null context throws
      // NullPointerException here.
      Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
  }

  public static void show(Context context, int resId, int duration) {
    if (!PatchProxy.proxy(new Object[]{context, new Integer(resId), new Integer(duration)}, null, changeQuickRedirect, true, 6757, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      // resId must name a string resource, or Toast.makeText throws Resources.NotFoundException.
      Toast.makeText(context.getApplicationContext(), resId, duration).show();
    }
  }

  public static void show(Fragment fragment, int resId) {
    if (!PatchProxy.proxy(new Object[]{fragment, new Integer(resId)}, null, changeQuickRedirect, true, 6758, new Class[]{Fragment.class, Integer.TYPE}, Void.TYPE).isSupported) {
      // getContext is null while the fragment is not attached to a host. The check turns that case
      // into a no-op instead of a NullPointerException in the Context overload.
      Context context = fragment.getContext();
      if (context != null) {
        show(context, resId, Toast.LENGTH_SHORT);
      }

    }
  }

  public static void show(Fragment fragment, CharSequence text) {
    if (!PatchProxy.proxy(new Object[]{fragment, text}, null, changeQuickRedirect, true, 6759, new Class[]{Fragment.class, CharSequence.class}, Void.TYPE).isSupported) {
      Context context = fragment.getContext();
      if (context != null) {
        show(context, text, Toast.LENGTH_SHORT);
      }

    }
  }

  public static void show(Fragment fragment, CharSequence text, int duration) {
    if (!PatchProxy.proxy(new Object[]{fragment, text, new Integer(duration)}, null, changeQuickRedirect, true, 6760, new Class[]{Fragment.class, CharSequence.class, Integer.TYPE}, Void.TYPE).isSupported) {
      Context context = fragment.getContext();
      if (context != null) {
        show(context, text, duration);
      }

    }
  }

  public static void show(Fragment fragment, int resId, int duration) {
    if (!PatchProxy.proxy(new Object[]{fragment, new Integer(resId), new Integer(duration)}, null, changeQuickRedirect, true, 6761, new Class[]{Fragment.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      Context context = fragment.getContext();
      if (context != null) {
        show(context, resId, duration);
      }

    }
  }
}
