/*
 * Deposit totals and line count as read from JSON, exposed through getters only. Unlike the other
 * beans it is not Serializable, and receivedDeposit has no @SerializedName, so Gson maps it by its
 * field name.
 */
package com.vallania.yjgs.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 保证金数据
 */
public class DepositLineInfo {

    /**
     * 线路数量
     */
    @SerializedName("lineCount")
    private int lineCount;

    /**
     * 预支保证金
     */
    @SerializedName("prepaidDeposit")
    private BigDecimal prepaidDeposit;

    /**
     * 公司总保证金
     */
    @SerializedName("cmpDepositValue")
    private BigDecimal cmpDepositValue;

    /**
     * 线路保证金
     */
    @SerializedName("lineDepositValue")
    private BigDecimal lineDepositValue;

    /**
     * 所有线路累计实收保证金
     */
    private BigDecimal receivedDeposit;

    /**
     * Returns 0 when the JSON lacks lineCount, while the BigDecimal getters return null in that
     * case.
     */
    public int getLineCount() {
        return lineCount;
    }

    public BigDecimal getPrepaidDeposit() {
        return prepaidDeposit;
    }

    public BigDecimal getCmpDepositValue() {
        return cmpDepositValue;
    }

    public BigDecimal getLineDepositValue() {
        return lineDepositValue;
    }

    public BigDecimal getReceivedDeposit() {
        return receivedDeposit;
    }
}
