/*
 * Stand-in for ShareSDK's QQ platform (vendor share/login SDK, no registry serves it), written from the app's callers (module/login).
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
