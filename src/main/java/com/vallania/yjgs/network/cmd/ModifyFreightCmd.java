/*
 * Changes the total fee of a logistics order. The order number is sent as ltsOrderNum, and the
 * double totalFee is added to the request as it is.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ModifyFreightCmd extends BaseCmd{

    private String orderNo;
    private double totalFee;

    public ModifyFreightCmd(String orderNo,double totalFee){
        this.orderNo=orderNo;
        this.totalFee=totalFee;
    }
    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        map.put("ltsOrderNum",orderNo);
        map.put("totalFee",totalFee);
        return map;
    }
}
