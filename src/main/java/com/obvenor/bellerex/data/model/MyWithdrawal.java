/*
 * Gson model of withdrawal figures, read from "balancePrice", "grantPrice" and "price" into float
 * fields.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

public class MyWithdrawal {

    @SerializedName("balancePrice")
    public float extractableAmount;

    @SerializedName("grantPrice")
    public float totalIncome;

    @SerializedName("price")
    public float withdrawaling;

    public float getExtractableAmount() {
        return extractableAmount;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public float getWithdrawaling() {
        return withdrawaling;
    }

    /**
     * The setters take int and widen it to float, so fractional amounts come only from Gson or
     * direct writes to the public fields.
     */
    public void setExtractableAmount(int extractableAmount) {
        this.extractableAmount = extractableAmount;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setWithdrawaling(int withdrawaling) {
        this.withdrawaling = withdrawaling;
    }
}
