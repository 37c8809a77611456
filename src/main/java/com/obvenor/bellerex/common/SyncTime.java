/*
 * Holds a lazily created singleton that shifts device clock seconds onto server time.
 */
package com.obvenor.bellerex.common;

/**
 * 服务器同步时间
 */

public class SyncTime {

    private static SyncTime instance;
    private long deltaTime;

    public static SyncTime getInstance() {
        if (instance == null) {
            instance = new SyncTime();
        }
        return instance;
    }

    public void sync(long time) {
        // Both values are in seconds: a server time of 1000 against a local 990 stores 10, and
        // before sync the offset is 0.
        deltaTime = time - System.currentTimeMillis() / 1000;
    }

    public long getTime() {
        return deltaTime + System.currentTimeMillis() / 1000;
    }

}
