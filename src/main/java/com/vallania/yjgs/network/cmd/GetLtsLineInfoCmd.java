/*
 * Requests the details of one line, adding the caller's numeric id to the base request under the
 * key id.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class GetLtsLineInfoCmd extends BaseCmd{

    private int id=0;

    public GetLtsLineInfoCmd(int id){
        this.id=id;
    }

    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        map.put("id",id);
        return map;
    }
}
