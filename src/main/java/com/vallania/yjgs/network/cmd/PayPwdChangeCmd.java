/*
 * Changes the payment PIN. The old and new PINs go into the base request map, and an SMS
 * verification map is nested inside it.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.HashMap;
import java.util.Map;

public class PayPwdChangeCmd extends BaseCmd {

    private String phone = "";
    private String newpin = "";
    private String oldpin = "";
    private String code = "";

    public PayPwdChangeCmd(String phone, String code, String newpin, String oldpin) {
        this.phone = phone;
        this.code = code;
        this.newpin = newpin;
        this.oldpin = oldpin;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> request = getRequest();
        // The phone and code go into this separate HashMap under smsCode, while newpin and oldpin
        // stay at the top level of the request.
        Map<String, Object> smsmap = new HashMap<>();
        smsmap.put("code", code);
        smsmap.put("phone", phone);
        request.put("newpin", newpin);
        request.put("oldpin", oldpin);
        request.put("smsCode", smsmap);
        return request;

    }
}
