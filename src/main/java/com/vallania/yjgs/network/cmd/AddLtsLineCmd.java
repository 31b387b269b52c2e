/*
 * Wraps one line object as a request command, and getRequestMap supplies the line's fields.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.LtsLineInfo;

import java.util.Map;

/**
 * 申请专线：线路的全部字段
 */
public class AddLtsLineCmd extends BaseCmd {

    private LtsLineInfo ltsLineInfo;

    public AddLtsLineCmd(LtsLineInfo ltsLineInfo) {
        this.ltsLineInfo = ltsLineInfo;
    }

    @Override
    protected Map getRequestMap() {
        // This is a Gson round trip: the object becomes JSON and then a Map, so each non-null
        // field becomes an entry under its field name, and numbers come back as Double.
        return gson.fromJson(gson.toJson(ltsLineInfo), Map.class);
    }
}
