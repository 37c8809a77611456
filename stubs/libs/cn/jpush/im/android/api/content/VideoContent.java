/*
 * Stand-in for JMessage's VideoContent (vendor IM SDK, no registry serves it), written from the app's callers.
 * A video kept as its local file, with its length in seconds (the thumbnail is not kept).
 */
package cn.jpush.im.android.api.content;

import android.graphics.Bitmap;

import java.io.File;

public class VideoContent extends MessageContent {
    private final String videoPath;
    private final String videoFileName;
    private final String thumbFormat;
    private final int duration;

    public VideoContent(Bitmap thumbnail, String thumbFormat, File video, String videoFileName, int duration) {
        this.thumbFormat = thumbFormat;
        this.videoPath = video.getAbsolutePath();
        this.videoFileName = videoFileName != null ? videoFileName : video.getName();
        this.duration = duration;
    }

    public String getVideoLocalPath() {
        return videoPath;
    }

    public String getFileName() {
        return videoFileName;
    }

    public int getDuration() {
        return duration;
    }
}
