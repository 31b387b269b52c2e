/*
 * Mutable pair of a phone number and the SMS code entered for it; both default to empty strings.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 短信验证码
 */
public class SmsCodeInfo implements Serializable {

    private String phone = "";
    private String code = "";

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
