/*
 * Resets a password after SMS verification. The new password goes at the top level, and the phone
 * and code are nested under smsCode.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.HashMap;
import java.util.Map;

public class ResetPassWordCmd extends BaseCmd {
    private String phone = "";
    private String code = "";
    private String passw = "";

    public ResetPassWordCmd(String phone, String code, String passw) {

        this.phone = phone;
        this.code = code;
        this.passw = passw;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> request = getRequest();
        // This is a separate HashMap rather than one from getRequest(), so the nested smsCode
        // object holds only code and phone.
        Map<String, Object> smsmap = new HashMap<>();
        smsmap.put("code", code);
        smsmap.put("phone", phone);
        request.put("password", passw);
        request.put("smsCode", smsmap);
        return request;

    }
}
