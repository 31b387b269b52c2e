package com.vallania.yjgs.network.cmd;

/**
 * 分页请求：与线路列表同样的 page 和 size
 */
public class GetFreightDetailoListCmd extends GetLtsLinesListCmd {

    public GetFreightDetailoListCmd(int page) {
        super(page);
    }
}
