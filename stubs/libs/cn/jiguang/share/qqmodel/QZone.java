/*
 * Stand-in for JShare's QZone platform (vendor share SDK, no registry serves it), written from the app's callers.
 */
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
