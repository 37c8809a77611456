/*
 * Stand-in for JMessage's ImageContent (vendor IM SDK, no registry serves it), written from the app's callers.
 * An image kept as its local file.
 */
package cn.jpush.im.android.api.content;

import java.io.File;

public class ImageContent extends MessageContent {
    private final String localPath;
    private final String format;

    public ImageContent(File file, String format) {
        this.localPath = file.getAbsolutePath();
        this.format = format;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFormat() {
        return format;
    }
}
