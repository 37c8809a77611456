/*
 * Contract for fetching an IMKitUser profile by account id; implementations may throw on failure.
 */
package com.obvenor.bellerex.jiguang.im;

public interface IMProfileProvider {
    IMKitUser getProfile(String accountId) throws Exception;
}
