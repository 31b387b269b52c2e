/*
 * Requests a login code for a phone number; the map is a new HashMap rather than the one from
 * getRequest(), so it holds only the phone entry.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.HashMap;
import java.util.Map;

public class GetLogonCodeCmd extends BaseCmd {
    private String phone="";
    public GetLogonCodeCmd(String phone){
        this.phone=phone;
    }

    @Override
    protected Map getRequestMap() {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("phone",phone);
        return paramsMap;
    }
}
