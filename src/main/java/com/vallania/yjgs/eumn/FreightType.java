package com.vallania.yjgs.eumn;

/**
 * 运费记录类型
 */

public enum FreightType {
    /**
     * Same constants in the same order as DepositType; values of one cannot be assigned to the
     * other.
     */
    SERVICE_RECHARGE,   // 服务费充值
    SERVICE_PAY,        // 服务费支出
    DEPOSIT_PAY,        // 保证金缴纳
    DEPOSIT_REFUND,     // 保证金退回
    FREIGHT_INCOME,     // 运费收益
    FREIGHT_CASH,       // 提现
}
