package com.obvenor.bellerex.data.model;

/**
 * Result of an upload: the address the file is served from.
 */
public class UploadResult {

    public String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
