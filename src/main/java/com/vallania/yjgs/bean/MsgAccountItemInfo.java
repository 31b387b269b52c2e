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

    public void setId(long id) {
        this.id = id;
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

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public PayType getPayType() {
        return payType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public void setTime(String time) {
        this.time = time;
    }
}
