/*
 * Base for a single upload. The constructor fixes the file path and a random object key for the
 * request's lifetime. Subclasses queue the file on a VOD client and choose transcode settings in
 * setClient, while MediaUploadClient drives the upload and passes progress to the optional
 * listener.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.obvenor.bellerex.utils.FilenameUtils;

import java.io.File;
import java.util.UUID;

public abstract class UploadRequest {

    private File file;

    private String filePath;

    private String objectKey;

    private OnUploadProgressListener onUploadProgressListener;

    public UploadRequest(File file) {
        this.file = file;
        this.filePath = file.getAbsolutePath();

        // A random UUID keeps keys distinct even for files with the same name; for example
        // "song.mp3" gives "<uuid>.mp3", and a file with no extension gets the bare UUID.
        String uuid = UUID.randomUUID().toString();
        String ext = FilenameUtils.getExtension(filePath);

        if (TextUtils.isEmpty(ext)) {
            objectKey = uuid;
        } else {
            objectKey = uuid + "." + ext;
        }
    }

    public OnUploadProgressListener getOnUploadProgressListener() {
        return onUploadProgressListener;
    }

    public void setOnUploadProgressListener(OnUploadProgressListener onUploadProgressListener) {
        this.onUploadProgressListener = onUploadProgressListener;
    }

    void notifyUploadProgressListener(long uploadedSize, long totalSize) {
        // The field is read once into a local, so a listener cleared by another thread between the
        // check and the call cannot cause a NullPointerException.
        OnUploadProgressListener listener = this.onUploadProgressListener;
        if (listener != null) {
            listener.onUploadProgress(uploadedSize, totalSize);
        }
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getObjectKey() {
        return objectKey;
    }

    abstract void setClient(VODUploadClient client);

}
