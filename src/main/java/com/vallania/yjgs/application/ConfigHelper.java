/*
 * Interface of shared constants: list page size and payment channel codes.
 */
package com.vallania.yjgs.application;

/**
 * 客户常量配置帮助类
 */
public interface ConfigHelper {

    /**
     * 接口公用的Page_Size定义
     */
    int PAGE_SIZE = 10;

    int ALIPAY = 0;
    int WXPAY = 1;

}
