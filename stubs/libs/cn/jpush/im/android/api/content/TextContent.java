/*
 * Stand-in for JMessage's TextContent (vendor IM SDK, no registry serves it), written from the app's callers.
 */
package cn.jpush.im.android.api.content;

public class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
