package com.vallania.yjgs.eumn;

/**
 * 车型
 */

public enum CarType {

    /**
     * 电瓶车
     */
    E_BIKE,

    /**
     * 小型面包车
     */
    S_MINIBUS,

    /**
     * 中型面包车
     */
    M_MINBUS,

    /**
     * 小货车
     */
    S_TRUCK,

    /**
     * 大货车
     */
    M_TRUCK,

}
