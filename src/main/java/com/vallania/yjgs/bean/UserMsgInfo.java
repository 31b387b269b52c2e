/*
 * Holds two message counts, system and detail, with getters only; both default to 0.
 */
package com.vallania.yjgs.bean;

public class UserMsgInfo {
    private int sysMsgNum;
    private int detailMsgNum;

    public int getSysMsgNum() {
        return sysMsgNum;
    }

    public int getDetailMsgNum() {
        return detailMsgNum;
    }

}
