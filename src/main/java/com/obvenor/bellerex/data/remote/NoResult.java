package com.obvenor.bellerex.data.remote;

/**
 * Result type of calls whose data is a bare value or nothing. JsonConverterFactory hands it
 * {"result": data as a string}, "" for an object or array, and {} when there is no data.
 */
public class NoResult {

    public String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
