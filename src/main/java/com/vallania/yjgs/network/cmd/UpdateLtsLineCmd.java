package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.LtsLineInfo;

import java.util.Map;

/**
 * 修改专线：线路的全部字段，id 指明修改哪条
 */
public class UpdateLtsLineCmd extends BaseCmd {

    private LtsLineInfo ltsLineInfo;

    public UpdateLtsLineCmd(LtsLineInfo ltsLineInfo) {
        this.ltsLineInfo = ltsLineInfo;
    }

    @Override
    protected Map getRequestMap() {
        return gson.fromJson(gson.toJson(ltsLineInfo), Map.class);
    }
}
