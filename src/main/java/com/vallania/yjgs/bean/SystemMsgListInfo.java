/*
 * One row of the message list, which is either a date or a message. An int type tells the two
 * kinds apart, alongside a title string and an optional wrapped message item.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 系统消息列表的一行：日期或消息
 */
public class SystemMsgListInfo implements Serializable {

    private int type;
    private String title = "";
    /**
     * sysMsgListItemInfo starts null, so readers should check it on rows that carry no message.
     */
    private SysMsgListItemInfo sysMsgListItemInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SysMsgListItemInfo getSysMsgListItemInfo() {
        return sysMsgListItemInfo;
    }

    public void setSysMsgListItemInfo(SysMsgListItemInfo sysMsgListItemInfo) {
        this.sysMsgListItemInfo = sysMsgListItemInfo;
    }
}
