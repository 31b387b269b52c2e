package com.vallania.yjgs.eumn;

/**
 * 物流公司基础信息状态
 */

public enum LogisticsBasicInfoStatus {
    /**
     * 成功
     */
    DONE,

    /**
     * 处理中
     */
    PENDING,

    /**
     * 失败
     */
    FAILED,

}
