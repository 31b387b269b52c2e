/*
 * Holds the wallet screen's data: whether a payment PIN is set, the deposit and balances, the
 * minimum withdrawal amount, the free-withdraw flag and rate, the bound debit card, the allowed
 * withdrawal days and the PIN error state. Its BigDecimal getters never return null. Each one
 * replaces a missing value with zero on first read and keeps that zero.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WalletMainInfo implements Serializable {
    private boolean isSetPayPin = false;

    private BigDecimal receivedDeposit = null;  //已到账保证金
    private BigDecimal accountBalance = null;   //账户余额
    private BigDecimal freightBalance = null;   //运费余额
    /**
     * Primitive fields default to 0 and false when never set.
     */
    private int miniMoney;
    private boolean freeWithdraw;
    private BigDecimal withdrawRate = null;   //提现费率
    private DebitCardBean card;   //借记卡
    /**
     * The getter and setter pass this list by reference, so changes made by a caller show up here
     * and the other way round.
     */
    private List<String> withdrawDays; //可选择的提现日期
    private PayPinErrorInfo payPin;

    public boolean isIsSetPayPin() {
        return isSetPayPin;
    }
    public void setIsSetPayPin(boolean isSetPayPin) {
        this.isSetPayPin = isSetPayPin;
    }
    /**
     * Lazily stores zero when the field is null, so this getter changes state: after one call the
     * field holds that zero, and later calls return the same object.
     */
    public BigDecimal getReceivedDeposit() {
        if (null == receivedDeposit) {
            receivedDeposit = new BigDecimal(0);
        }
        return receivedDeposit;
    }
    public void setReceivedDeposit(BigDecimal receivedDeposit) {
        this.receivedDeposit = receivedDeposit;
    }
    public BigDecimal getAccountBalance() {
        if (null == accountBalance) {
            accountBalance = new BigDecimal(0);
        }
        return accountBalance;
    }
    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Returns the balance rounded to one decimal place away from zero, leaving the stored value
     * unchanged. For example, 12.31 becomes 12.4, -12.31 becomes -12.4, 5 becomes 5.0 and a
     * missing value becomes 0.0.
     */
    public BigDecimal getFreightBalance() {
        if(null == freightBalance){
            freightBalance = new BigDecimal(0);
        }
        return freightBalance.setScale(1, BigDecimal.ROUND_UP);
    }

    public void setFreightBalance(BigDecimal freightBalance) {
        this.freightBalance = freightBalance;
    }

    public int getMiniMoney() {
        return miniMoney;
    }
    public void setMiniMoney(int miniMoney) {
        this.miniMoney = miniMoney;
    }
    public boolean isFreeWithdraw() {
        return freeWithdraw;
    }
    public void setFreeWithdraw(boolean freeWithdraw) {
        this.freeWithdraw = freeWithdraw;
    }
    public BigDecimal getWithdrawRate() {
        if (null == withdrawRate) {
            withdrawRate = new BigDecimal(0);
        }
        return withdrawRate;
    }
    public void setWithdrawRate(BigDecimal withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    /**
     * Non-static inner class, so each card instance holds a reference to an enclosing
     * WalletMainInfo, and one must exist before a card can be created with new.
     */
    public class DebitCardBean implements Serializable {
        private int id;

        private String bankName;
        private String bankCode;
        private String phone;   //预留手机号
        private String cardholder;
        /**
         * Kept as text; no date format is checked here.
         */
        private String bindDate;
        private String end4Nums;   //后四位

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }


        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }


        public String getCardholder() {
            return cardholder;
        }

        public void setCardholder(String cardholder) {
            this.cardholder = cardholder;
        }

        public String getBindDate() {
            return bindDate;
        }

        public void setBindDate(String bindDate) {
            this.bindDate = bindDate;
        }

        public String getEnd4Nums() {
            return end4Nums;
        }

        public void setEnd4Nums(String end4Nums) {
            this.end4Nums = end4Nums;
        }
    }

    public DebitCardBean getCard() {
        return card;
    }

    public void setCard(DebitCardBean card) {
        this.card = card;
    }

    public List<String> getWithdrawDays() {
        return withdrawDays;
    }

    public void setWithdrawDays(List<String> withdrawDays) {
        this.withdrawDays = withdrawDays;
    }

    public PayPinErrorInfo getPayPin() {
        return payPin;
    }

    public void setPayPin(PayPinErrorInfo payPin) {
        this.payPin = payPin;
    }
}
