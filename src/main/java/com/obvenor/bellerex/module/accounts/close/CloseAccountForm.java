package com.obvenor.bellerex.module.accounts.close;

/**
 * What the three steps collect: the chosen option, the free-text reason, the bound phone and its
 * captcha.
 */
public class CloseAccountForm {

    private String option;
    private String reason;
    private String phone;
    private String captcha;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
