/*
 * Payment channels ALI, WX and CMBC, plus paying from the account balance.
 */
package com.vallania.yjgs.eumn;

/**
 * 支付类型
 */
public enum PayType {
    ALI,
    WX,
    CMBC,
    ACCOUNT_BALANCE
}
