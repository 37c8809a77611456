/*
 * Checks user-entered text such as phone, card and ID numbers, emails, names, passwords and links,
 * returning true or false from static methods that share the pattern constants. Each method first
 * asks the hot-fix proxy whether a patch handles the call and, if so, returns the patch's result.
 * Otherwise null or empty input gives false, and the rest goes through String.matches, which must
 * match the whole string.
 */
package com.obvenor.bellerex.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

//正则表达式相关工具类

public class RegexUtils {

    public static final String REGEX_CHINESE = "^[\u4e00-\u9fa5]+$";
    /**
     * The same range limited to 2 to 6 characters: a two-character name passes, a single character
     * or seven characters fail.
     */
    public static final String REGEX_REAL_NAME = "^[\u4e00-\u9fa5]{2,6}$";
    // 匹配邮箱
    public static final String REGEX_EMAIL = "\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?";
    // 匹配手机号
    public static final String REGEX_TELPHONE = "^1[0-9]{10}$";
    // 银行卡，16或19位数字，首位不为0
    public static final String REGEX_BANK_CARD = "^([1-9]{1})(\\d{15}|\\d{18})$";
    // 身份证正则表达式(15位或18位)
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)";
    //链接正则表达式
    public static final String REGEX_LINK_URL = "(http(s?)|jurdol)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])?(:(0-9)*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\'\\/\\\\&%\\+\\$#_=]*)?";

    // 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throwing here blocks instantiation even through reflection, so the class is only used
     * through its static members.
     */
    private RegexUtils() {
        throw new AssertionError();
    }

    /**
     * 匹配手机号码是否符合规则
     */
    public static boolean isTelphoneNumber(String telphone) {
        // When isSupported is true, the patch's boxed Boolean is returned and the local check
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{telphone}, null, changeQuickRedirect, true, 6704,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // TextUtils.isEmpty is true for both null and "", so matches is never called on null.
        if (TextUtils.isEmpty(telphone)) {
            return false;
        } else {
            // One followed by ten digits, 11 in total: 13800000000 passes, and a 10-digit or
            // 12-digit number fails.
            return telphone.matches(REGEX_TELPHONE);
        }
    }

    /**
     * 匹配邮箱地址是否符合规则
     */
    public static boolean isEmail(String email) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{email}, null, changeQuickRedirect, true, 6705,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            return email.matches(REGEX_EMAIL);
        }
    }

    /**
     * 密码长度大于等于6位
     */
    public static boolean isPassword(String pwd) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pwd}, null, changeQuickRedirect, true, 6706,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(pwd)) {
            return false;
        } else {
            // Only the UTF-16 length is checked, with no limit on which characters are used:
            // "12345" fails and "123456" passes.
            return pwd.length() >= 6;
        }
    }

    /**
     * 全部为中文字符
     */
    public static boolean isChinese(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 6707,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            return str.matches(REGEX_CHINESE);
        }
    }

    /**
     * 真实姓名：中文名且在2到6个字之间
     */
    public static boolean isRealName(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 6708,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            return str.matches(REGEX_REAL_NAME);
        }
    }

    /**
     * 匹配银行卡
     */
    public static boolean isBankCard(String cardNo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cardNo}, null, changeQuickRedirect, true, 6709,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(cardNo)) {
            return false;
        } else {
            // A non-zero first digit plus 15 or 18 more digits gives 16 or 19 digits in total; a
            // 17-digit number or a leading 0 fails.
            return cardNo.matches(REGEX_BANK_CARD);
        }
    }

    /**
     * 匹配身份证
     */
    public static boolean isIdCard(String idCard) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{idCard}, null, changeQuickRedirect, true, 6710,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(idCard)) {
            return false;
        } else {
            // Accepts 15 digits, 18 digits, or 17 digits ending in X or x.
            return idCard.matches(REGEX_ID_CARD);
        }
    }

    /**
     * 匹配网址链接地址
     */
    public static boolean isLinkUrl(String linkUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{linkUrl}, null, changeQuickRedirect, true, 6711,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(linkUrl)) {
            return false;
        } else {
            // Only the schemes http, https and jurdol are accepted, followed by "://" and a host
            // that starts and ends with a letter or digit.
            return linkUrl.matches(REGEX_LINK_URL);
        }
    }
}
