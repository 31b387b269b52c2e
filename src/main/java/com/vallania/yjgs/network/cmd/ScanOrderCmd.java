/*
 * Looks up an order from a scanned QR code by sending the caller's qrCode under the key qrCode in
 * the base request.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ScanOrderCmd extends BaseCmd{

    private String qrCode;

    public ScanOrderCmd(String qrCode){
        this.qrCode=qrCode;
    }

    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        map.put("qrCode",qrCode);
        return map;
    }
}
