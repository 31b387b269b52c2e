/*
 * Login jump targets, MAIN or FINISH; the enum is serializable.
 */
package com.vallania.yjgs.eumn;

import java.io.Serializable;

/**
 * 登录跳转
 */

public enum LoginJumpType implements Serializable {
    MAIN,
    FINISH
}
