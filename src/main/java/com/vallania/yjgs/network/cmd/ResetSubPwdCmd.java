/*
 * Changes a sub-account password by sending the new and old passwords as newPwd and oldPwd in the
 * base request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ResetSubPwdCmd extends BaseCmd {

    private String newPwd = "";
    private String oldPwd = "";

    public ResetSubPwdCmd(String newPwd, String oldPwd) {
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
