/*
 * User gender values: FEMALE, MALE and a third value, UNKNOW.
 */
package com.vallania.yjgs.eumn;

/**
 * 用户性别
 */

public enum Gender {
    FEMALE, MALE, UNKNOW
}
