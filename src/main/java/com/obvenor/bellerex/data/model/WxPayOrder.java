/*
 * Maps a WeChat pay request from JSON with Gson: four fields take lowercase WeChat key names,
 * while timestamp and sign keep their own names. Data wraps the result of creating an order and
 * carries either this object or an order string in aliPayOrder.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat pay request, keyed as WeChat names its fields.
 */
public class WxPayOrder {

    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("noncestr")
    public String nonceStr;
    /**
     * Both are kept as Strings exactly as received; timestamp is not parsed into a number here.
     */
    public String timestamp;
    public String sign;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Result of pay/creatPayOrder: the order for the pay way asked for.
     */
    public static class Data {

        /**
         * A nested JSON object mapped into WxPayOrder, while aliPayOrder is a plain string;
         * whichever key the response lacks stays null, so callers read the one for the pay way
         * they asked for.
         */
        public WxPayOrder wxPayOrder;
        public String aliPayOrder;

        public String getAliPayOrder() {
            return aliPayOrder;
        }

        public WxPayOrder getWxPayOrder() {
            return wxPayOrder;
        }

        public void setAliPayOrder(String aliPayOrder) {
            this.aliPayOrder = aliPayOrder;
        }

        public void setWxPayOrder(WxPayOrder wxPayOrder) {
            this.wxPayOrder = wxPayOrder;
        }
    }
}
