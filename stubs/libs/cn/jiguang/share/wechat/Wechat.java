/*
 * Stand-in for JShare's Wechat platform (vendor share SDK, no registry serves it), written from the app's callers.
 */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
