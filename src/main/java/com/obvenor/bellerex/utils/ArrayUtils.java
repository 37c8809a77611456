/*
 * Null-tolerant helpers for arrays and lists: emptiness checks that count null as empty, and an
 * element-by-element array comparison. The List check and equals first ask PatchProxy for a
 * supported replacement, while the array isEmpty does not.
 */
package com.obvenor.bellerex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ArrayUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ArrayUtils() {
    throw new AssertionError();
  }

  public static boolean isEmpty(Object[] array) {
    return array == null || array.length == 0;
  }

  public static boolean isEmpty(List<?> list) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {list}, null, changeQuickRedirect, true, 6642,
            new Class[] {List.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    return list == null || list.isEmpty();
  }

  public static boolean equals(Object[] first, Object[] second) {
    PatchProxyResult proxy =
        PatchProxy.proxy(new Object[] {first, second}, null, changeQuickRedirect, true, 6643,
            new Class[] {Object[].class, Object[].class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    // The same reference, including both arguments null, counts as equal. Arrays of different
    // length fail before any element is read.
    if (first == second) {
      return true;
    }
    if (first == null || second == null || first.length != second.length) {
      return false;
    }
    int length = first.length;
    for (int i = 0; i < length; i++) {
      // Each pair must be the same object, or both non-null and equal by equals(). For example,
      // ["a", null] against ["a", null] is true, and [null] against ["a"] is false. Nested arrays
      // are compared by their own equals, which means by reference.
      if (first[i] != second[i] && (first[i] == null || second[i] == null
          || !first[i].equals(second[i]))) {
        return false;
      }
    }
    return true;
  }
}
