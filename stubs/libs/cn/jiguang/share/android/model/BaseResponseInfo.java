/*
 * Stand-in for JShare's BaseResponseInfo (vendor share SDK, no registry serves it), written from the app's callers.
 */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
