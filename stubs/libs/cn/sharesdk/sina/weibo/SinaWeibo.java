/*
 * Stand-in for ShareSDK's SinaWeibo platform (vendor share/login SDK, no registry serves it), written from the app's callers (module/login).
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
