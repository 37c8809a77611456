package com.obvenor.bellerex.data.remote.aliyun;

/**
 * Result of MediaUploadClient.execute; done is the flag the waiting thread checks under this
 * object's monitor.
 */
public class UploadResponse {

    boolean success;

    String url;

    String errMsg;

    boolean done;

    public boolean isSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
