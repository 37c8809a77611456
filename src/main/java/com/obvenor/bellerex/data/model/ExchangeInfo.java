/*
 * Gson model of an exchange offer: a coin count from "coin", the Goods list from "goods" and a
 * float "price", plus expiredCoins and expiredTime, which carry no SerializedName and so bind to
 * keys named like the fields under Gson's default naming.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeInfo {

    @SerializedName("coin")
    public int coins;
    @SerializedName("goods")
    public List<Goods> goods;
    @SerializedName("price")
    public float price;

    public int expiredCoins;
    /**
     * Kept as a raw string; nothing here parses it into a time value.
     */
    public String expiredTime;


    public int getCoins() {
        return coins;
    }

    public int getExpiredCoins() {
        return expiredCoins;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public float getPrice() {
        return price;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setExpiredCoins(int expiredCoins) {
        this.expiredCoins = expiredCoins;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
