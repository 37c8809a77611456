/*
 * Stand-in for the Aliyun VOD upload SDK's UploadFileInfo (Aliyun VOD upload SDK, served only by the vendor's own repository), written from the app's callers (data/remote/aliyun).
 * One file to upload, and the URL it got once uploaded.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;
    private final String object;
    private volatile String url;

    public UploadFileInfo(String filePath, String object) {
        this.filePath = filePath;
        this.object = object;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getObject() {
        return object;
    }

    /** Where the uploaded file can be fetched (null until uploaded). */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
