/*
 * Gson data holder for the wallet. It holds the coin balance under coin, the recharge items as
 * Goods, and the coins due to expire with their expiry time, which is kept as the server's string.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Wallet balance and recharge items, keyed as ExchangeInfo.
 */
public class RechargeInfo {

    @SerializedName("coin")
    public int coins;
    /**
     * Each parsed Goods starts with selected false, because that flag is transient and never read
     * from JSON.
     */
    public List<Goods> goods;
    public int expiredCoins;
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
}
