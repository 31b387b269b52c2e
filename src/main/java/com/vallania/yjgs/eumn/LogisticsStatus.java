package com.vallania.yjgs.eumn;

/**
 * 物流公司状态
 */

public enum LogisticsStatus {

    /**
     * The cert flow treats UNDO, or a null status, as not yet submitted and adds company info
     * instead of updating it.
     */
    UNDO,//未认证
    DOING,//认证中
    ONLINE,//在线
    OFFLINE, //离线
    INVALID, //未服务费
    DELETED //删除
}
