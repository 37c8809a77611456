/*
 * Formats numbers as short display strings: byte counts as KB/MB/GB/TB with two decimals, amounts
 * in units of 万, and counts capped at "99+". Each method first asks PatchProxy whether the shared
 * changeQuickRedirect handles the call, and if so it returns that result instead of running its
 * own body.
 */
package com.obvenor.bellerex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;

public class FormatUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throwing here stops instances being made even through reflection, so only the static methods
     * are used.
     */
    private FormatUtils() {
        throw new AssertionError();
    }

    public static String formatFileSize(long fileSize) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(fileSize)}, null, changeQuickRedirect, true, 6685, new Class[]{Long.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Each unit divides the one below by 1024 with its fraction kept. For example, 1536 bytes
        // gives 1.50KB, and 500 bytes gives 0.49KB.
        double fileKSize = fileSize / 1024.0;
        double fileMSize = fileKSize / 1024;
        // The first unit whose next-larger value is below 1 is chosen, so 2,097,152 bytes gives
        // "2.00MB", while 1,048,575 bytes stays in KB and rounds up to "1024.00KB".
        if (fileMSize < 1) {
            // The BigDecimal is built from Double.toString, so rounding uses the printed decimal
            // rather than the full binary value, and toPlainString keeps exponent notation out of
            // the result.
            return (new BigDecimal(Double.toString(fileKSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double fileGSize = fileMSize / 1024;
        if (fileGSize < 1) {
            return (new BigDecimal(Double.toString(fileMSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double fileTSize = fileGSize / 1024;
        if (fileTSize < 1) {
            return (new BigDecimal(Double.toString(fileGSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // There is no larger unit, so 2048TB or more is still shown in TB.
        return (new BigDecimal(Double.toString(fileTSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static String formatAmount(long amount) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(amount)}, null, changeQuickRedirect, true, 6686, new Class[]{Long.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Amount expressed in units of ten thousand
        float wanAmount = ((float) amount) / 10000.0f;
        // For example, 123456 gives "12万", 15000 gives "1.5万", and 9999 or any negative amount is
        // printed as plain digits.
        if (wanAmount >= 10.0f) {
            return (new BigDecimal(Float.toString(wanAmount))).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "万";
        } else if (wanAmount >= 1.0f) {
            return (new BigDecimal(Float.toString(wanAmount))).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "万";
        } else {
            return String.valueOf(amount);
        }
    }

    public static String shortAmount(long amount) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(amount)}, null, changeQuickRedirect, true, 6687, new Class[]{Long.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        } else if (amount < 100) {
            return String.valueOf(amount);
        } else {
            return "99+";
        }
    }
}
