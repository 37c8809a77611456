/*
 * Stand-in for JShare's SinaWeibo platform (vendor share SDK, no registry serves it), written from the app's callers.
 */
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
