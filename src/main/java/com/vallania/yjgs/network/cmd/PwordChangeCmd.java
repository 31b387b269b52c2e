/*
 * Changes the login password by sending the new and old passwords as newPwd and oldPwd in the base
 * request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class PwordChangeCmd extends BaseCmd {

    private String newPwd = "";
    private String oldPwd = "";

    public PwordChangeCmd(String newPwd, String oldPwd) {
        this.newPwd = newPwd;
        this.oldPwd = oldPwd;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> request = getRequest();
        request.put("newPwd", newPwd);
        request.put("oldPwd", oldPwd);
        return request;

    }
}
