/*
 * Signals a failed API call with its numeric code and message; extending IOException lets it be
 * thrown wherever IOException is declared.
 */
package com.obvenor.bellerex.data.remote;

import java.io.IOException;

public class ApiServiceException extends IOException {

    public int code;
    public String errMsg;

    public ApiServiceException(int code, String errMsg) {
        super(formatMessage(code, errMsg));
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * For example, code 401 with message "denied" gives "ApiService 401 denied".
     */
    public static String formatMessage(int code, String errMsg) {
        return "ApiService " + code + " " + errMsg;
    }
}
