package com.vallania.yjgs.eumn;

/**
 * 物流账号状态
 */

public enum LogisticsUserStatus {
    /**
     * 正常使用
     */
    ENABLE,

    /**
     * 禁用
     */
    DISABLE,

    /**
     * 删除
     */
    DELETED,
}
