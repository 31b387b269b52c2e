/*
 * Requests user messages for a single channel, which is always UserType.LOGISTICS because nothing
 * reassigns it.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.UserType;

import java.util.Map;

public class GetUserMsgCmd extends BaseCmd {

    private UserType channel = UserType.LOGISTICS;

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("channel", channel);
        return map;
    }
}
