/*
 * Holds four float figures of a withdrawal; the setters for allPrice, taxPrice and userPrice take
 * int, so values set through them are whole numbers, while taxPoint's setter accepts a fraction.
 */
package com.obvenor.bellerex.data.model;

public class WithdrawalInfo {

    public float allPrice;
    public float taxPrice;
    public float userPrice;
    public float taxPoint;

    public float getAllPrice() {
        return allPrice;
    }

    public float getTaxPoint() {
        return taxPoint;
    }

    public float getTaxPrice() {
        return taxPrice;
    }

    public float getUserPrice() {
        return userPrice;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public void setTaxPoint(float taxPoint) {
        this.taxPoint = taxPoint;
    }

    public void setTaxPrice(int taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setUserPrice(int userPrice) {
        this.userPrice = userPrice;
    }
}
