package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.LogisticsUserType;

import java.util.Map;

/**
 * Logs out; the request carries the user type that the caller passes.
 */
public class LogoutCmd extends BaseCmd {
    private LogisticsUserType userType;

    public LogoutCmd(LogisticsUserType type) {
        userType = type;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("userType", userType);
        return map;
    }
}
