package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class GetDepositInfoListCmd extends BaseCmd {

    private int page = 0;
    private int size = 10;

    public GetDepositInfoListCmd(int page) {
        this.page = page;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        map.put("page", page);
        map.put("size", size);
        return map;
    }
}
