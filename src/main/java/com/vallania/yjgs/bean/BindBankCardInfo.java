/*
 * Request body for binding a bank card. It is filled only through setters and written by Gson
 * under each field's @SerializedName key; smsCode stays null, and a default Gson drops it, until
 * setSmsCode is called.
 */
package com.vallania.yjgs.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绑定银行卡请求参数
 */
public class BindBankCardInfo implements Serializable {

    /**
     * 银行卡编码
     */
    @SerializedName("bankCode")
    private String bankCode = "";

    /**
     * 银行卡卡号
     */
    @SerializedName("cardNum")
    private String cardNum = "";

    /**
     * 持卡人名称
     */
    @SerializedName("cardholder")
    private String cardholder = "";

    /**
     * 短信验证码
     */
    @SerializedName("smsCode")
    private SmsCodeInfo smsCode = null;



    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setSmsCode(SmsCodeInfo smsCode) {
        this.smsCode = smsCode;
    }
}
