/*
 * Stand-in for JPush's CustomMessage (vendor push SDK, no registry serves it), written from the
 * app's caller (jiguang/push/JPushMessageReceiver): a custom (silent) push message.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
