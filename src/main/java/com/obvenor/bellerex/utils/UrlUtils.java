package com.obvenor.bellerex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UrlUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  private UrlUtils() {
    throw new AssertionError();
  }

  public static boolean isFileUrl(String url) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 6764, new Class[]{String.class}, Boolean.TYPE);
    return result.isSupported ? (Boolean) result.result : startsWithIgnoreCase(url, "file://");
  }

  public static boolean isNetworkUrl(String url) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 6765, new Class[]{String.class}, Boolean.TYPE);
    // Only http and https count. Other schemes return false.
    return result.isSupported ? (Boolean) result.result : startsWithIgnoreCase(url, "http://") || startsWithIgnoreCase(url, "https://");
  }

  private static boolean startsWithIgnoreCase(String string, String prefix) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{string, prefix}, null, changeQuickRedirect, true, 6766, new Class[]{String.class, String.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    } else if (string == null) {
      return false;
    } else {
      // The length check avoids a substring out-of-range exception on strings shorter than the
      // prefix.
      return string.length() < prefix.length() ? false : string.substring(0, prefix.length()).equalsIgnoreCase(prefix);
    }
  }
}
