/*
 * Request command that adds a single briefDesc entry to the base request map returned by
 * getRequest.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class UpdateCompanyBriefDescCmd extends BaseCmd {

    private String briefDesc = "";

    public UpdateCompanyBriefDescCmd(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        // put replaces any briefDesc entry already in the base map.
        map.put("briefDesc", briefDesc);
        return map;
    }
}
