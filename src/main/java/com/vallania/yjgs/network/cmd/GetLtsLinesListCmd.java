/*
 * Requests one page of lines; the caller picks the page number, and the page size is sent along
 * with it.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class GetLtsLinesListCmd extends BaseCmd {

    private int page=0;
    /**
     * No constructor or setter changes this, so every request asks for ten rows.
     */
    private int size=10;

    public GetLtsLinesListCmd(int page){

        this.page=page;
    }
    @Override
    protected Map getRequestMap() {
        Map<String,Object> map=getRequest();
        map.put("page",page);
        map.put("size",size);
        return map;
    }
}
