/*
 * Carries one message-account entry: a numeric type, its item details, a title and a message
 * count, each with a getter and setter.
 */
package com.vallania.yjgs.bean;

public class MsgAccountInfo {
    /**
     * type and msgCount start at 0 and itemInfo starts at null until set, so a fresh instance
     * reads as empty.
     */
    private int                type         = 0;
    private MsgAccountItemInfo itemInfo     = null;
    private String             title;
    private int                msgCount     = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MsgAccountItemInfo getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(MsgAccountItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
