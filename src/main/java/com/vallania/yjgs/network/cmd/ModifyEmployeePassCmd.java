/*
 * Sets a new login password or payment PIN for the employee identified by subId.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ModifyEmployeePassCmd extends BaseCmd{

    private int subId;
    private String pass;
    private int type;

    public ModifyEmployeePassCmd(int subId,String pass,int type){
        this.subId=subId;
        this.pass=pass;
        this.type=type;

    }
    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        map.put("subId",subId);
        // If type is 1, pass is sent as password; any other value, such as 2, sends it as payPin
        // instead.
        map.put(type==1?"password":"payPin",pass);
        return map;
    }
}
