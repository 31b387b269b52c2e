package com.vallania.yjgs.eumn;

/**
 * 公司状态
 */

public enum CompanyStatus {
    /**
     * 0-未认证
     */
    UNDO,

    /**
     * 1-审核中
     */
    DOING,

    /**
     * 2-在线
     */
    ONLINE,

    /**
     * 3-离线
     */
    OFFLINE,

    /**
     * 4-无效
     */
    INVALID,

    /**
     * 5-删除
     */
    DELETED,

}
