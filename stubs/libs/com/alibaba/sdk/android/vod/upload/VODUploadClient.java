/*
 * Stand-in for the Aliyun VOD upload SDK's VODUploadClient (Aliyun VOD upload SDK, served only by the vendor's own repository), written from the app's callers (data/remote/aliyun).
 */
package com.alibaba.sdk.android.vod.upload;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, VODUploadCallback callback);

    void addFile(String filePath, String endpoint, String bucket, String object);

    void setTranscodeMode(boolean transcode);

    void setTemplateGroupId(String templateGroupId);

    void start();
}
