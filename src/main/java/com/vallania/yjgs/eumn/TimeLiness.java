/*
 * Arrival time-limit options from ONE_DAY to NINE_DAYS, in ascending ordinal order.
 */
package com.vallania.yjgs.eumn;

/**
 * 到达时效
 */

public enum TimeLiness {
    ONE_DAY,
    TWO_DAYS,
    THREE_DAYS,
    FOUR_DAYS,
    FIVE_DAYS,
    SIX_DAYS,
    SEVEN_DAYS,
    EIGHT_DAYS,
    NINE_DAYS
    }
