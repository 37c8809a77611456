/*
 * Describes a video upload: the file goes under a "video/" key prefix with the video template
 * group, and transcoding is turned on when the bit rate is at least 2,000,000 or cannot be read.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.media.MediaMetadataRetriever;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;

import java.io.File;
import java.io.IOException;

public class VideoUploadRequest extends UploadRequest {

    private static final long TRANSCODE_BITRATE_LIMIT = 2000 * 1000;

    public VideoUploadRequest(File file) {
        super(file);
    }

    @Override
    void setClient(VODUploadClient client) {
        client.addFile(getFilePath(), Configuration.ENDPOINT, Configuration.BUCKET_NAME, getObjectKey());
        client.setTranscodeMode(needTranscode());
        client.setTemplateGroupId(Configuration.VIDEO_TEMPLATE_ID);

    }

    private boolean needTranscode() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getFilePath());
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // Unlike the audio request, a missing bit rate counts as needing transcoding; for
            // example "1500000" gives false and "2500000" gives true.
            return bitrate == null || Long.parseLong(bitrate) >= TRANSCODE_BITRATE_LIMIT;
        } finally {
            try { retriever.release(); } catch (IOException ignored) { }
        }
    }

    @Override
    public String getObjectKey() {
        return "video/" + super.getObjectKey();
    }

}
