/*
 * Sets an account password by adding the caller's value under the key password to the base request
 * map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class SetPassWordCmd extends BaseCmd {
    private String passw = "";

    public SetPassWordCmd(String passw) {

        this.passw = passw;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> request = getRequest();
        request.put("password", passw);
        return request;

    }
}
