/*
 * Carries one withdrawal history row as Gson fills it: four keys are renamed through
 * SerializedName, while ctime and status are read under their own names.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawalRecord {
    public long ctime;
    /**
     * Parsing depends on the annotation values, not the field names: renaming extractAmount is
     * harmless, while changing "allPrice" stops the amount from being read and leaves it at 0.
     */
    @SerializedName("allPrice")
    public float extractAmount;
    @SerializedName("openPrice")
    public float taxAmount;
    @SerializedName("userPrice")
    public float actualAccount;
    /**
     * Kept as the raw int from JSON; no mapping to a label happens in this class.
     */
    public int status;
    @SerializedName("orderId")
    public String orderNumber;

    public float getActualAccount() {
        return actualAccount;
    }

    public long getCtime() {
        return ctime;
    }

    public float getExtractAmount() {
        return extractAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public void setActualAccount(float actualAccount) {
        this.actualAccount = actualAccount;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setExtractAmount(float extractAmount) {
        this.extractAmount = extractAmount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxAmount(float taxAmount) {
        this.taxAmount = taxAmount;
    }
}
