package com.vallania.yjgs.eumn;

/**
 * 用户平台类型
 */

public enum UserType {

    /**
     * 用户
     */
    USER,

    /**
     * 司机
     */
    DRIVER,

    /**
     * 物流
     */
    LOGISTICS,
}
