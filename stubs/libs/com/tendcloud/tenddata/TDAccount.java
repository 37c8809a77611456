/*
 * Stand-in for TalkingData's TDAccount (vendor analytics SDK, no registry serves it), written from
 * the app's callers: the kinds of account a login is reported with.
 */
package com.tendcloud.tenddata;

public class TDAccount {
    public enum AccountType {
        REGISTERED, QQ, WEIXIN, SINA_WEIBO
    }
}
