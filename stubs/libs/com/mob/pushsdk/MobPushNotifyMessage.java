/*
 * Stand-in for MobPush's MobPushNotifyMessage (vendor push SDK, no registry serves it), written
 * from the app's caller: a notification and its content.
 */
package com.mob.pushsdk;

public class MobPushNotifyMessage {
    private final String content;

    public MobPushNotifyMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{content='" + content + "'}";
    }
}
