/*
 * Describes an audio upload: the file is stored under an "audio/" key prefix with the audio
 * template group, and transcoding is turned on only when the file reports a bit rate of at least
 * 160000. setClient queues the file and sets the mode, so it has to run on a client before that
 * client is started.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.media.MediaMetadataRetriever;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;

import java.io.File;
import java.io.IOException;

public class AudioUploadRequest extends UploadRequest {

    private static final long TRANSCODE_BITRATE_LIMIT = 160000L;

    public AudioUploadRequest(File file) {
        super(file);
    }

    @Override
    void setClient(VODUploadClient client) {
        client.addFile(getFilePath(), Configuration.ENDPOINT, Configuration.BUCKET_NAME, getObjectKey());
        client.setTranscodeMode(needTranscode());
        client.setTemplateGroupId(Configuration.AUDIO_TEMPLATE_ID);
    }

    private boolean needTranscode() {
        // transcode when the bit rate reaches the limit
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getFilePath());
            String bitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // A missing bit rate gives false, so audio of unknown rate is uploaded as is; for
            // example "128000" gives false and "160000" gives true, while a non-numeric value
            // makes parseLong throw out of setClient.
            return bitRate != null && Long.parseLong(bitRate) >= TRANSCODE_BITRATE_LIMIT;
        } finally {
            // Release is in finally so the retriever is freed even when setDataSource throws, and
            // a failure from release cannot replace the result.
            try { retriever.release(); } catch (IOException ignored) { }
        }
    }

    @Override
    public String getObjectKey() {
        // For example a base key "uuid.mp3" becomes "audio/uuid.mp3", which MediaUploadClient also
        // returns as the response url.
        return "audio/" + super.getObjectKey();
    }
}
