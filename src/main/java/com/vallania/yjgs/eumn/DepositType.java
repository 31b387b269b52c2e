package com.vallania.yjgs.eumn;

/**
 * 保证金记录类型
 */

public enum DepositType {
    /**
     * Same constants in the same order as FreightType, but the two enums are distinct types.
     */
    SERVICE_RECHARGE,   // 服务费充值
    SERVICE_PAY,        // 服务费支出
    DEPOSIT_PAY,        // 保证金缴纳
    DEPOSIT_REFUND,     // 保证金退回
    FREIGHT_INCOME,     // 运费收益
    FREIGHT_CASH,       // 提现
}
