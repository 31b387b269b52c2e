/*
 * Requests a page of system messages, sending the caller's page together with fixed values for
 * channel, size and sort.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.UserType;

import java.util.Map;

public class GetSysMsgListCmd extends BaseCmd {

    /**
     * Only page is set by the constructor, so every request uses channel DRIVER, size 10 and sort
     * ASC.
     */
    private UserType channel = UserType.DRIVER;
    private int page = 0;
    private int size = 10;
    private String sort = "ASC";

    public GetSysMsgListCmd(int page) {
        this.page = page;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("channel", channel);
        map.put("page", page);
        map.put("size", size);
        map.put("sort", sort);
        return map;
    }
}
