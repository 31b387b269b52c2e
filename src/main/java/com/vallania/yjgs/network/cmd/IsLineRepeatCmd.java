/*
 * Checks whether a line between two regions already exists by sending the start and end region
 * values to the server.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class IsLineRepeatCmd extends BaseCmd{

    private String startRegion;
    private String endRegion;

    public IsLineRepeatCmd(String startRegion,String endRegion){
        this.startRegion=startRegion;
        this.endRegion=endRegion;
    }
    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        // The fields are sent under different names: each wire key adds a Code suffix, as
        // startRegionCode and endRegionCode.
        map.put("startRegionCode",startRegion);
        map.put("endRegionCode",endRegion);
        return map;
    }
}
