/*
 * Asks for account information by phone number, adding the caller's phone to the base request map
 * under the key phone.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class GetAccountInfoCmd extends BaseCmd {

    private String phone = "";

    public GetAccountInfoCmd(String phone) {

        this.phone = phone;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("phone", phone);
        return map;
    }
}
