/*
 * Stand-in for JMessage's ImageContent (vendor IM SDK, no registry serves it), written from the app's callers.
 * An image kept as its local file, with its size in pixels (decoded bounds; 0 when unknown).
 */
package cn.jpush.im.android.api.content;

import android.graphics.BitmapFactory;

import java.io.File;

public class ImageContent extends MessageContent {
    private final String localPath;
    private final String format;
    private final int width;
    private final int height;

    public ImageContent(File file, String format) {
        this.localPath = file.getAbsolutePath();
        this.format = format;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        this.width = Math.max(options.outWidth, 0);
        this.height = Math.max(options.outHeight, 0);
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
