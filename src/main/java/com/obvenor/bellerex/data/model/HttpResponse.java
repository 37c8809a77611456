/*
 * Generic holder for the full response envelope: status code, message, server time and a payload
 * typed as T. Check isOk before using data, since data may be null when code is not the success
 * code. Because of type erasure, Gson needs the concrete T through a TypeToken.
 */
package com.obvenor.bellerex.data.model;

import com.obvenor.bellerex.data.remote.JsonConverterFactory;

/**
 * The whole response envelope, for calls made without Retrofit.
 */
public class HttpResponse<T> {

    public int code;
    public String msg;
    public long systime;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getSystime() {
        return systime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSystime(long systime) {
        this.systime = systime;
    }

    /**
     * True when code is 200, the code JsonConverterFactory accepts.
     */
    public boolean isOk() {
        // Comparing against the shared constant keeps this check and the converter's check in
        // step.
        return code == JsonConverterFactory.RESPONSE_OK;
    }
}
