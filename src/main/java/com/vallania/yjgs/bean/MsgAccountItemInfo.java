/*
 * Read-only, serializable record of one fund movement on the account. It has getters only, so
 * nothing in this class changes its values from their defaults.
 */
package com.vallania.yjgs.bean;

import com.vallania.yjgs.eumn.AccountMsgType;
import com.vallania.yjgs.eumn.PayType;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 账户消息（资金变动）
 */
public class MsgAccountItemInfo implements Serializable {

    private long id;
    private AccountMsgType msgType;
    /**
     * charge and serviceFee start as null, unlike the string fields, which start empty, so a
     * caller must check them before doing arithmetic.
     */
    private BigDecimal charge;
    private BigDecimal serviceFee;
    private PayType payType;
    private String bankName = "";
    private String cardTailNum = "";
    private String remark = "";
    private String time = "";

    public long getId() {
        return id;
    }

    public AccountMsgType getMsgType() {
        return msgType;
    }

    public BigDecimal getCharge() {
        return charge;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public PayType getPayType() {
        return payType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardTailNum() {
        return cardTailNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }
}
