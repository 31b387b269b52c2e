/*
 * Searches orders page by page, sending the search text, a status filter, the page number and the
 * page size.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class QueryOrderCmd extends BaseCmd {

    private String search_str;
    private String status;
    private int page;
    private int size;

    public QueryOrderCmd(String search_str, String status, int page, int size) {
        this.search_str = search_str;
        this.status = status;
        this.page = page;
        this.size = size;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> map = getRequest();
        // search_str and status are sent as ltsSearch and ltsStatus, while page and size keep
        // their own names.
        map.put("ltsSearch", search_str);
        map.put("ltsStatus", status);
        map.put("page", page);
        map.put("size", size);
        return map;
    }
}
