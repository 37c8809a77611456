/*
 * Stand-in for MobPush (vendor push SDK, no registry serves it), written from the app's callers:
 * the alias is accepted and kept (getAlias); there is no push server here.
 */
package com.mob.pushsdk;

public class MobPush {
    private static volatile String alias;

    public static void setAlias(String alias) {
        MobPush.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
