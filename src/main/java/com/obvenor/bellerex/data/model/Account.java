/*
 * Holds one saved login: username, password, phone code, an integer account type and a last login
 * time, each read and written through a plain getter and setter with no checks or conversion.
 * Values are stored exactly as passed, nulls included.
 */
package com.obvenor.bellerex.data.model;

import androidx.annotation.NonNull;

public class Account {

    public int accountType;
    public long lastLoginTime;

    public String username;
    public String password;
    public String phoneCode;

    /**
     * Leaves every field at its Java default, null strings and zero numbers, so callers fill it
     * through the setters.
     */
    public Account() {
    }

    public Account(String username, String password, String phoneCode, int accountType, long lastLoginTime) {
        this.username = username;
        this.password = password;
        this.phoneCode = phoneCode;
        this.accountType = accountType;
        this.lastLoginTime = lastLoginTime;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the username alone, so any text built from this object with toString shows only that
     * name.
     */
    @NonNull
    @Override
    public String toString() {
        return username;
    }
}
