/*
 * Confirms a pickup by copying eight fields of a PickupInfo into the base request map under the
 * same names.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.PickupInfo;

import java.util.Map;

public class PickUpCmd extends BaseCmd {

    private PickupInfo data;
    public PickUpCmd(PickupInfo data){
        this.data=data;

    }
    @Override
    protected Map getRequestMap() {
        // data must be non-null here because each getter is called on it without a check; a null
        // causes a failure while the request is being built.
        Map<String,Object> map =getRequest();
        map.put("confirmPayType", data.getConfirmPayType());
        map.put("content", data.getContent());
        map.put("endAddress", data.getEndAddress());
        map.put("ltsOrderNum", data.getLtsOrderNum());
        map.put("number", data.getNumber());
        map.put("totalFee", data.getTotalFee());
        map.put("volume", data.getVolume());
        map.put("weight", data.getWeight());
        return map;
    }
}
