/*
 * Receives the uploaded and total sizes from MediaUploadClient's progress callback.
 */
package com.obvenor.bellerex.data.remote.aliyun;

public interface OnUploadProgressListener {
    void onUploadProgress(long uploadedSize, long totalSize);
}
