package com.vallania.yjgs.eumn;

/**
 * 物流账号类型
 */

public enum LogisticsUserType {

    /**
     * 超级账号
     */
    MANAGER,

    /**
     * 普通账号
     */
    STAFF,
}
