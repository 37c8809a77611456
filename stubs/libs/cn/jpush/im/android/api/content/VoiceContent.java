/*
 * Stand-in for JMessage's VoiceContent (vendor IM SDK, no registry serves it), written from the app's callers.
 * A voice clip kept as its local file, with its length in seconds.
 */
package cn.jpush.im.android.api.content;

import java.io.File;

public class VoiceContent extends MessageContent {
    private final String localPath;
    private final int duration;

    public VoiceContent(File file, int duration) {
        this.localPath = file.getAbsolutePath();
        this.duration = duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }
}
