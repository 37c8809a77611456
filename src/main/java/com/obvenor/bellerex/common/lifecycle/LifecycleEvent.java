package com.obvenor.bellerex.common.lifecycle;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * APP生命周期事件
 */
public enum LifecycleEvent {
    // 重新登录
    RELOGIN,
    // Token过期
    TOKEN_EXPIRED,
    // 应用重启
    REBOOT,
    // 退出登录，应用重启
    LOGOUT_REBOOT,
    // 应用退出
    EXIT,
    // 退出登录，应用退出
    LOGOUT_EXIT,
    // 账号离线
    OFFLINE,
    // 夜间模式
    NIGHT_MODE,
    // 日间模式
    DAY_MODE;

    /**
     * Patch redirect for this type; the constants carry no other state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
