/*
 * Groups the constants passed between screens: KEY holds string keys and VAL holds the int values
 * stored under them.
 */
package com.vallania.yjgs.application;

public class SysParam {

    /**
     * ADDR_TYPE, LTS_ORDER_TYPE, LTS_ADDR_INFO_TYPE and ACTION_MOVE_TYPE each pair with a
     * two-value group in VAL; the other keys here have no codes in VAL.
     */
    public static class KEY{

        /**
         * 历史地址列表的key
         */
        public static final String HISTORY_ADDR_LIST = "historyAddrList";

        /**
         * Address的类型,是发货or收货，用于标记发货地址列表or收货地址列表
         */
        public static final String ADDR_TYPE = "addrType";

        /**
         * 判断地址信息是否校验所在城市已开通物流服务
         */
        public static final String IF_CHECK_SUPPORT_CITY = "ifCheckSupportCity";

        /**
         * 城际货运单录入单子填写界面类型判断
         */
        public static final String LTS_ORDER_TYPE = "ltsOrderType";

        /**
         * lts输入地址界面类型，发货，收货
         */
        public static final String LTS_ADDR_INFO_TYPE = "ltsAddrInfoType";


        /**
         * 传递线路的key
         */
        public static final String LTS_COMPANY_LINE = "ltsCompanyLine";

        /**
         * 展示的maker的类型
         */
        public static final String ACTION_MOVE_TYPE = "actionMoveType";

    }


    /**
     * Every group uses only 0 and 1, so the same number means different things. For example, 1 is
     * a receiving address under ADDR_TYPE but an edited draft under LTS_ORDER_TYPE, so a value
     * must be read with the key it was stored under.
     */
    public static class VAL{

        /**
         * 发货地址
         */
        public static final int ADDR_TYPE_SEND = 0;
        /**
         * 收货地址
         */
        public static final int ADDR_TYPE_RECIEVE = 1;

        /**
         * 新建订单
         */
        public static final int LTS_ORDER_TYPE_NEW = 0;
        /**
         * 编辑草稿订单
         */
        public static final int LTS_ORDER_TYPE_EDIT = 1;

        /**
         * lts_发货人地址信息
         */
        public static final int LTS_ADDR_INFO_TYPE_SEND = 0;
        /**
         * lts_收货人地址信息
         */
        public static final int LTS_ADDR_INFO_TYPE_RECIEVE = 1;

        /**
         * 地图界面，自行移动图标
         */
        public static final int ACTION_MOVE_TYPE_USER = 0;
        /**
         * 地图界面，输入地址定位图标
         */
        public static final int ACTION_MOVE_TYPE_CODE = 1;

    }

}
