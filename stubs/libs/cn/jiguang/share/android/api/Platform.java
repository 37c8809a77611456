/*
 * Stand-in for JShare's Platform (vendor share SDK, no registry serves it), written from the app's callers.
 * A share or login target, by name (QQ.Name, Wechat.Name, ...).
 */
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
