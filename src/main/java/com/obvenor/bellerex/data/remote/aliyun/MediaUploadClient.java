/*
 * Runs one upload and returns its result synchronously. execute builds a fresh VOD client with the
 * configured key pair, lets the request queue its file and transcode settings, starts the client,
 * and blocks the calling thread until the success or failure callback fires. The response url is
 * the request's object key, set before the upload begins. Progress callbacks are passed on to the
 * request's listener. Because execute is synchronized on the instance, uploads through one
 * MediaUploadClient run one after another.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public class MediaUploadClient {

    private static final String TAG = MediaUploadClient.class.getSimpleName();

    private Context context;

    public MediaUploadClient(Context context) {
        this.context = context;
    }

    public synchronized UploadResponse execute(final UploadRequest uploadRequest) {

        final UploadResponse uploadResponse = new UploadResponse();
        uploadResponse.url = uploadRequest.getObjectKey();

        VODUploadClient client = new VODUploadClientImpl(context);
        client.init(Configuration.ACCESS_KEY_ID, Configuration.ACCESS_KEY_SECRET, new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                Log.d(TAG, "onUploadSucceed:" + info.getFilePath());
                // success is written outside the lock, but the done write and notify inside the
                // lock make it visible to the waiter, which reads it while holding the same
                // monitor.
                uploadResponse.success = true;
                synchronized (uploadResponse) {
                    uploadResponse.done = true;
                    uploadResponse.notify();
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.d(TAG, "onUploadFailed:" + code + "," + message);
                uploadResponse.success = false;
                // Only the error code is kept as errMsg; the message text is only logged.
                uploadResponse.errMsg = code;
                synchronized (uploadResponse) {
                    uploadResponse.done = true;
                    uploadResponse.notify();
                }
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                uploadRequest.notifyUploadProgressListener(uploadedSize, totalSize);
            }
        });

        // This runs after init and before start, so the file and the transcode settings are in
        // place when the upload begins.
        uploadRequest.setClient(client);

        client.start();

        // block until one of the callbacks reports the result (it may come before the wait starts)
        synchronized (uploadResponse) {
            try {
                // done is tested while the lock is held, so a callback that fires before this
                // point is not missed, and a spurious wakeup simply waits again.
                while (!uploadResponse.done) {
                    uploadResponse.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupted wait reports failure and sets the thread's interrupt flag again
                // so that callers can see it.
                uploadResponse.success = false;
                Thread.currentThread().interrupt();
            }
        }

        return uploadResponse;
    }

}
