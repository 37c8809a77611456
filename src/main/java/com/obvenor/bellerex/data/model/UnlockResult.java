/*
 * Generic response holding a coin count from "coin" and a payload of type T under "data", which
 * Gson resolves only when read with a full parameterized type.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

public class UnlockResult<T> {

    @SerializedName("coin")
    public int coins;

    public T data;

    public int getCoins() {
        return coins;
    }

    public T getData() {
        return data;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setData(T data) {
        this.data = data;
    }
}
