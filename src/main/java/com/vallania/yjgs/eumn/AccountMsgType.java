package com.vallania.yjgs.eumn;

/**
 * 资金记录消息类型
 */

public enum AccountMsgType {

    /**
     * 服务费充值
     */
    SERVICE_FEE_RECHARGE,

    /**
     * 服务费支付
     */
    SERVICE_FEE_PAY,

    /**
     * 运费支付
     */
    FREIGHT_PAY,

    /**
     * 运费收益
     */
    FREIGHT_INCOME,

    /**
     * 运费提现
     */
    FREIGHT_WITHDRAW,

    /**
     * 保证金支付
     */
    DEPOSIT_PAY,

    /**
     * 保证金提现
     */
    DEPOSIT_WITHDRAW,
}
