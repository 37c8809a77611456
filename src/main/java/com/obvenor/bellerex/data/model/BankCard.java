/*
 * Holds the withdrawal account fields, which Gson maps to and from JSON.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The author's withdrawal account. The keys are those of the author/subBank form.
 */
public class BankCard {

    @SerializedName("bankUserName")
    public String realname;
    @SerializedName("bankCard")
    public String cardNumber;
    @SerializedName("bankName")
    public String accountBank;
    @SerializedName("bankRranch")
    public String branchBank;
    /**
     * It has no annotation, so its JSON key is the field name alipayAccount, and renaming the
     * field changes the key too.
     */
    public String alipayAccount;

    public String getAccountBank() {
        return accountBank;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRealname() {
        return realname;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
