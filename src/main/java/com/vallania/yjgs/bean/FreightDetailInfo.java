/*
 * Read-only record of one freight charge: serial number, charge type, amount and service fee,
 * payee name, bank and account, and creation time. It offers getters only.
 */
package com.vallania.yjgs.bean;

import com.vallania.yjgs.eumn.FreightType;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 运费明细
 */
public class FreightDetailInfo implements Serializable {

    private int id;
    private String serialNumber = "";
    private FreightType chargeType;
    /**
     * The money values are BigDecimal with no initializer, so they are null until filled.
     */
    private BigDecimal amount;
    private BigDecimal serviceFee;
    private String name = "";
    private String bankName = "";
    private String accountNo = "";
    /**
     * The creation time is kept as text and never parsed here.
     */
    private String createTime = "";

    public int getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public FreightType getChargeType() {
        return chargeType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCreateTime() {
        return createTime;
    }
}
