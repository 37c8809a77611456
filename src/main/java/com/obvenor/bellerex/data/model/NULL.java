package com.obvenor.bellerex.data.model;

/**
 * A result that carries only a message.
 */
public class NULL {

    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
