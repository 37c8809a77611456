/*
 * Stand-in for JShare's QQ platform (vendor share SDK, no registry serves it), written from the app's callers.
 */
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
