/*
 * Stand-in for MobPush's MobPushCustomMessage (vendor push SDK, no registry serves it), written
 * from the app's caller: a custom message and its content.
 */
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private final String content;

    public MobPushCustomMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content='" + content + "'}";
    }
}
