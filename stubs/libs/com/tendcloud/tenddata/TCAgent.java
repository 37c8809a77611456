/*
 * Stand-in for TalkingData's TCAgent (vendor analytics SDK, no registry serves it), written from
 * the app's callers: logins and registrations are accepted, nothing is sent.
 */
package com.tendcloud.tenddata;

public class TCAgent {
    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
    }

    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
    }
}
