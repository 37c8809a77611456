/*
 * Stand-in for ShareSDK's Wechat platform (vendor share/login SDK, no registry serves it), written from the app's callers (module/login).
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
