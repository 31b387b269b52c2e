/*
 * Requests the districts under a region, sending the caller's code under the key code in the base
 * request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class GetDistrictsCmd extends BaseCmd {

    private String code = "";

    public GetDistrictsCmd(String code) {

        this.code = code;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("code", code);
        return map;
    }
}
