/*
 * Order status values kept as String constants, not an enum, so each constant equals its own name
 * and is compared with equals().
 */
package com.vallania.yjgs.eumn;

/**
 * 订单状态类型
 */

public class OrderStatus {

    public static final String NEW = "NEW";               // 等待接单
    public static final String PAYED = "PAYED";           // 等待接单(带已支付标签)
    public static final String EXPIRED = "EXPIRED";       // 等待接单(带包裹过期标签)
    public static final String CANCEL = "CANCEL";         // 取消
    public static final String DELIEVER = "DELIEVER";     // 等待到款
}
