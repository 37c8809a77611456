/*
 * Stand-in for the Aliyun VOD upload SDK's VODUploadCallback (Aliyun VOD upload SDK, served only by the vendor's own repository), written from the app's callers (data/remote/aliyun).
 * Called on the upload thread.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public abstract class VODUploadCallback {
    public abstract void onUploadSucceed(UploadFileInfo info);

    public abstract void onUploadFailed(UploadFileInfo info, String code, String message);

    public abstract void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);
}
