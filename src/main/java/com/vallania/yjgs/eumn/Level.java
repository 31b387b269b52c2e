/*
 * Region levels province, city and district, declared in that ordinal order.
 */
package com.vallania.yjgs.eumn;

import java.io.Serializable;

/**
 * 城市级别
 */

public enum Level implements Serializable {
    province,
    city,
    district
}
