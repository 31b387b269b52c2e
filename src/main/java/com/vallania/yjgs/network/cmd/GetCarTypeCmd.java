/*
 * Requests vehicle types and sends the map from getRequest() with nothing added.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class GetCarTypeCmd extends BaseCmd {
    @Override
    protected Map getRequestMap() {
        return getRequest();
    }
}
