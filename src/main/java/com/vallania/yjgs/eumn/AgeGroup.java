/*
 * Age-group values, declared from ZERO_0 down to FIVE_0 in ordinal order.
 */
package com.vallania.yjgs.eumn;

/**
 * 年龄段
 */

public enum AgeGroup {
    ZERO_0,
    NINE_0,
    EIGHT_0,
    SEVEN_0,
    SIX_0,
    FIVE_0;
    
}
