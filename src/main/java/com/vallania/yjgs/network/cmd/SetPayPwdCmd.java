/*
 * Sets the payment PIN. The ID card number and the PIN go at the top level, and a second
 * getRequest() map holding the phone and code is nested under smsCode.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class SetPayPwdCmd extends BaseCmd {
    private String phone;
    private String code;
    private String payPin;
    private String idCardNum;
    /**
     * The argument order differs from the field order: the PIN and ID card number come first, and
     * the phone and code come last.
     */
    public SetPayPwdCmd(String pin,String idCardNum,String phone, String code) {
        this.phone = phone;
        this.code = code;
        this.payPin=pin;
        this.idCardNum=idCardNum;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> Request = getRequest();
        Request.put("idCardNum", idCardNum);
        Request.put("payPin", payPin);
        Map<String, Object> smsCode = getRequest();
        smsCode.put("phone", phone);
        smsCode.put("code", code);
        Request.put("smsCode", smsCode);
        return Request;

    }
}
