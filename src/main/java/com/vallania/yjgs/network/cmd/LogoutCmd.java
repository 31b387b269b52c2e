package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.LogisticsUserType;

import java.util.Map;

/**
 * Logs out; the request always carries userType MANAGER.
 */
public class LogoutCmd extends BaseCmd {
    private LogisticsUserType userType;

    public LogoutCmd(LogisticsUserType type) {
        userType = type;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("userType", LogisticsUserType.MANAGER);
        return map;
    }
}
