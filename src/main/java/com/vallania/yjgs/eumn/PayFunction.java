package com.vallania.yjgs.eumn;

/**
 * 支付方式
 */

public class PayFunction {

    /**
     * 保险代收
     */
    public static final String ARRIVAL_PAYMENT = "ARRIVAL_PAYMENT";

    /**
     * 现场交纳运费
     */
    public static final String LIVE_PAYMENT = "LIVE_PAYMENT";
}
