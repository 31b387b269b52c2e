package com.vallania.yjgs.eumn;

/**
 * 支付密码输入错误级别
 */

public enum PinErrorType {
    /**
     * 密码框为空
     */
    BLANK,

    /**
     * 密码错误
     */
    NORMAL,

    /**
     * 临时锁定
     */
    TEMP_LOCK,

    /**
     * 锁定
     */
    LOCK
}
