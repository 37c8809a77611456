package com.obvenor.bellerex.data.model;

/**
 * One emoticon of a keyboard page: the text code inserted, the image path and its alt text.
 */
public class Emoticon {

    public String code;
    public String path;
    public String alt;

    public String getAlt() {
        return alt;
    }

    public String getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
