/*
 * One entry of the recharge and withdrawal list, built by Gson from JSON and read through getters
 * only. There are no setters, so fields change only through deserialization.
 */
package com.vallania.yjgs.bean;

import com.google.gson.annotations.SerializedName;
import com.vallania.yjgs.eumn.DepositType;
import com.vallania.yjgs.eumn.PayType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 充值提现列表项
 */
public class DepositInfoListItem implements Serializable {

    /**
     * 记录id
     */
    @SerializedName("id")
    private int id = 0;

    /**
     * 金额
     */
    @SerializedName("amount")
    private BigDecimal amount;

    /**
     * 支付类型
     */
    @SerializedName("payType")
    private PayType payType;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    private String createTime = "";


    /**
     * 类型，是充值还是提现
     */
    @SerializedName("chargeType")
    private DepositType chargeType;

    /**
     * 流水号
     */
    @SerializedName("serialNumber")
    private String serialNumber = "";

    /**
     * 银行名称
     */
    @SerializedName("bankName")
    private String bankName = "";

    /**
     * 银行账号
     */
    @SerializedName("accountNo")
    private String accountNo = "";




    public int getId() {
        return id;
    }

    /**
     * Returns null if the JSON had no amount, since the field has no initializer; BigDecimal keeps
     * the exact decimal value of the money.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public PayType getPayType() {
        return payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Tells recharge from withdrawal via DepositType; it is null when the key is missing, so
     * callers checking the type should handle null.
     */
    public DepositType getChargeType() {
        return chargeType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
