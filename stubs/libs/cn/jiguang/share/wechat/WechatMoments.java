/*
 * Stand-in for JShare's WechatMoments platform (vendor share SDK, no registry serves it), written from the app's callers.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
