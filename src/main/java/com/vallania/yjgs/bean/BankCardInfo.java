/*
 * Serializable record of one bound bank card: id, bank code and name, the card's last four digits
 * as text, two PIN attempt counters and a selection flag, each with a getter and setter.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 绑定的银行卡
 */
public class BankCardInfo implements Serializable {

    private int id;
    private String bankCode = "";
    private String bankName = "";
    /**
     * Kept as text, so leading zeros in the last four digits are preserved.
     */
    private String end4Nums = "";
    /**
     * Both counters are plain ints defaulting to 0; the class never compares or updates them
     * itself.
     */
    private int pinInvalidTimes;
    private int maxPinValidTimes;
    /**
     * Defaults to false and only changes through setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getEnd4Nums() {
        return end4Nums;
    }

    public void setEnd4Nums(String end4Nums) {
        this.end4Nums = end4Nums;
    }

    public int getPinInvalidTimes() {
        return pinInvalidTimes;
    }

    public void setPinInvalidTimes(int pinInvalidTimes) {
        this.pinInvalidTimes = pinInvalidTimes;
    }

    public int getMaxPinValidTimes() {
        return maxPinValidTimes;
    }

    public void setMaxPinValidTimes(int maxPinValidTimes) {
        this.maxPinValidTimes = maxPinValidTimes;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
