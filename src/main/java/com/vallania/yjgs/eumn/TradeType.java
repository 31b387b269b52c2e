/*
 * Recharge trade kinds: service-fee recharge or deposit-account recharge.
 */
package com.vallania.yjgs.eumn;

public enum TradeType {
    // 服务费充值
    SERVICE_FEE_RECHARGE,

    //保证金账户充值
    DEPOSIT_FEE_RECHARGE
}
