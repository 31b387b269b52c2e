/*
 * Reuses the parent's Gson-built map unchanged, so the request carries whatever id the line object
 * holds.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.bean.LtsLineInfo;

/**
 * 修改专线：与申请专线同样的全部字段，id 指明修改哪条
 */
public class UpdateLtsLineCmd extends AddLtsLineCmd {

    public UpdateLtsLineCmd(LtsLineInfo ltsLineInfo) {
        super(ltsLineInfo);
    }
}
